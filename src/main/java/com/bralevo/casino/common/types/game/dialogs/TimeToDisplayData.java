/*
 * Holds a duration as a numeric value plus a unit name, and is used by ToasterDialogData for
 * timeToDisplay and minTimeToDisplay.
 */
package com.bralevo.casino.common.types.game.dialogs;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IData;

/**
 * 
 * Container for dialog time to display configuration settings
 *
 */

public class TimeToDisplayData implements IData {
	/**
	 * Stored as free text with no check against a set of units. The value, a Double such as 2.5,
	 * is read in this unit.
	 */
	public String timeUnit;
	public Double value;
	public String getTimeUnit() {
		return timeUnit;
	}
	public Double getValue() {
		return value;
	}
	public void setTimeUnit(String timeUnit) {
		this.timeUnit = timeUnit;
	}
	public void setValue(Double value) {
		this.value = value;
	}
	@Override
	@GwtIncompatible
	public String toString() {
		return "TimeToDisplayData [value=" + value + ", timeUnit=" + timeUnit
				+ "]";
	}
	
}

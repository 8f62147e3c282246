/*
 * Describes one free-spin allotment at a given bet value: its configuration id, the count granted
 * and the count left. FreeSpinBonusData keeps a list of these.
 */
package com.bralevo.casino.common.types.game.dialogs;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IData;

import java.math.BigDecimal;

/**
 * 
 * Free spin configuration information according to bet value and remaining free spins.
 *
 */
@SuppressWarnings("serial")
public class FreeSpinConfiguration implements IData {
	/**
	 * An exact decimal amount. Compare bet values with compareTo rather than equals, because
	 * BigDecimal.equals also checks scale, so 2.0 and 2.00 are not equal.
	 */
	public BigDecimal betValue;
	public String configurationId;
	/**
	 * Nothing ties the two counts together. With initialCount 10 and remainingCount 7, the
	 * difference of 3 is neither stored nor checked, and the setters also accept null or a
	 * remaining count above the initial one.
	 */
	public Integer initialCount;
	public Integer remainingCount;
	public BigDecimal getBetValue() {
		return betValue;
	}
	public String getConfigurationId() {
		return configurationId;
	}
	public Integer getInitialCount() {
		return initialCount;
	}
	public Integer getRemainingCount() {
		return remainingCount;
	}
	public void setBetValue(BigDecimal betValue) {
		this.betValue = betValue;
	}
	public void setConfigurationId(String configurationId) {
		this.configurationId = configurationId;
	}
	public void setInitialCount(Integer initialCount) {
		this.initialCount = initialCount;
	}
	public void setRemainingCount(Integer remainingCount) {
		this.remainingCount = remainingCount;
	}
	@Override
	@GwtIncompatible
	public String toString() {
		return "FreeSpinConfiguration [betValue=" + betValue
				+ ", configurationId=" + configurationId + ", initialCount="
				+ initialCount + ", remainingCount=" + remainingCount + "]";
	}
}

/*
 * Holds a deposit-limit query result: current and waiting limits as DepositLimitNew records,
 * allowed limits as strings, boundary records, and a date kept as a raw string. Every field is
 * public and also exposed through a getter and setter pair. The setters assign their argument as
 * given, with no validation or copying. Lists set through a setter stay shared with the caller.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.ums.common.types.responsiblegaming.response.pojo.BoundaryData;
import com.bralevo.ums.common.types.responsiblegaming.response.pojo.DepositLimitNew;

import java.util.List;

public class GetPlayerDepositLimitGalaxyNewInfo extends AbstractGalaxyInfo implements IInfo {
	public static final long serialVersionUID = 1L;

	public List<DepositLimitNew> currentLimits;
	public List<DepositLimitNew> waitingLimits;
	/**
	 * Allowed limits are plain strings, not DepositLimitNew records, so no type check ties them to
	 * the entries in currentLimits or waitingLimits.
	 */
	public List<String> allowedLimits;
	public List<BoundaryData> boundaries;
	/**
	 * Kept as text rather than a date type. No parsing or format check happens here, so whatever
	 * string is set is what gets returned and printed.
	 */
	public String lastIncreaseOverDefaultDate;

	public List<String> getAllowedLimits() {
		return allowedLimits;
	}

	public List<BoundaryData> getBoundaries() {
		return boundaries;
	}

	public List<DepositLimitNew> getCurrentLimits() {
		return currentLimits;
	}

	public String getLastIncreaseOverDefaultDate() {
		return lastIncreaseOverDefaultDate;
	}

	public List<DepositLimitNew> getWaitingLimits() {
		return waitingLimits;
	}

	public void setAllowedLimits(List<String> allowedLimits) {
		this.allowedLimits = allowedLimits;
	}

	public void setBoundaries(List<BoundaryData> boundaries) {
		this.boundaries = boundaries;
	}

	public void setCurrentLimits(List<DepositLimitNew> currentLimits) {
		this.currentLimits = currentLimits;
	}

	public void setLastIncreaseOverDefaultDate(String lastIncreaseOverDefaultDate) {
		this.lastIncreaseOverDefaultDate = lastIncreaseOverDefaultDate;
	}

	public void setWaitingLimits(List<DepositLimitNew> waitingLimits) {
		this.waitingLimits = waitingLimits;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Appends the five fields in declaration order, then the base text in nested brackets. For
		// example, an instance with only an empty boundaries list prints currentLimits=null,
		// waitingLimits=null, allowedLimits=null, boundaries=[], lastIncreaseOverDefaultDate=null
		// before the base part.
		builder.append("GetPlayerDepositLimitGalaxyNewInfo [currentLimits=").append(currentLimits)
				.append(", waitingLimits=").append(waitingLimits)
				.append(", allowedLimits=").append(allowedLimits)
				.append(", boundaries=").append(boundaries)
				.append(", lastIncreaseOverDefaultDate=").append(lastIncreaseOverDefaultDate)
				.append(", [").append(super.toString()).append("]").append("]");
		return builder.toString();
	}
}

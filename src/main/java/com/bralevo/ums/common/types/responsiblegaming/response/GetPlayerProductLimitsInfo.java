/*
 * Successful product limits response made of three independent lists: limits in force, limits
 * waiting to apply, and data on remaining modifications. Each list is stored and returned by
 * reference, so a caller that mutates a returned list changes this object's state too. toString
 * joins all three before the inherited string.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.ums.common.types.responsiblegaming.response.pojo.PlayerProductLimit;
import com.bralevo.ums.common.types.responsiblegaming.response.pojo.RemainingModificationData;

import java.util.List;

/**
 * Player`s information about current values of responsible
 * gaming limits for different products is returned in case of success.
 *
 */
@SuppressWarnings("serial")
public class GetPlayerProductLimitsInfo extends AbstractGalaxyInfo implements IInfo {
	public static final long serialVersionUID = 1L;
	
	/**
	 * Any of the three lists may be null when unset; the no-argument constructor leaves all of
	 * them null.
	 */
	public List<PlayerProductLimit> currentLimits;
	public List<PlayerProductLimit> waitingLimits;
	public List<RemainingModificationData> remainingModifications;

	public GetPlayerProductLimitsInfo() {}

	/**
	 * Returns the stored reference, not a copy; the same holds for the other two getters.
	 */
	public List<PlayerProductLimit> getCurrentLimits() {
		return currentLimits;
	}

	public List<RemainingModificationData> getRemainingModifications() {
		return remainingModifications;
	}

	public List<PlayerProductLimit> getWaitingLimits() {
		return waitingLimits;
	}

	public void setCurrentLimits(List<PlayerProductLimit> currentLimits) {
		this.currentLimits = currentLimits;
	}

	public void setRemainingModifications(
			List<RemainingModificationData> remainingModifications) {
		this.remainingModifications = remainingModifications;
	}

	public void setWaitingLimits(List<PlayerProductLimit> waitingLimits) {
		this.waitingLimits = waitingLimits;
	}

	@Override
	public String toString() {
		// Output takes the form GetPlayerProductLimitsInfo [currentLimits=..., waitingLimits=...,
		// remainingModifications=..., [base]], and a null list prints as null.
		return new StringBuilder("GetPlayerProductLimitsInfo [currentLimits=").append(currentLimits)
				.append(", waitingLimits=").append(waitingLimits)
				.append(", remainingModifications=").append(remainingModifications)
				.append(", [").append(super.toString()).append("]]")
				.toString();
	}


}

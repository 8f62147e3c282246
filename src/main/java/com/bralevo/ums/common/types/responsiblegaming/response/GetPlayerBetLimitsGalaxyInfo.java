/*
 * Carries a player's bet limits as a list of PlayerRgLimit items on the AbstractGalaxyInfo base.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

import java.util.List;

public class GetPlayerBetLimitsGalaxyInfo extends AbstractGalaxyInfo implements  IInfo {

	public List<PlayerRgLimit> limits;

	public GetPlayerBetLimitsGalaxyInfo() {
		super(0);
	}

	public List<PlayerRgLimit> getLimits() {
		return limits;
	}

	/**
	 * Stores the given list reference as it is, and null is accepted.
	 */
	public void setLimits(List<PlayerRgLimit> limits) {
		this.limits = limits;
	}

	@Override
	public String toString() {
		return "GetPlayerBetLimitsGalaxyInfo [limits=" + limits + ", [" + super.toString() + "]" + "]";
	}
}

/*
 * Reports forced loss limits as PlayerRgLimit entries, together with a separate list of
 * ForcedLossLimitAccumulationItemData records. The two lists are set independently through their
 * setters. Nothing here keeps their sizes or entries aligned, so a consumer cannot assume a
 * one-to-one pairing.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

import java.util.List;

public class GetPlayerForcedLossLimitsInfo extends AbstractGalaxyInfo implements IInfo {
	public static final long serialVersionUID = 1L;

	public List<PlayerRgLimit> limits;
	public List<ForcedLossLimitAccumulationItemData> accumulations;

	public List<ForcedLossLimitAccumulationItemData> getAccumulations() {
		return accumulations;
	}

	public List<PlayerRgLimit> getLimits() {
		return limits;
	}

	public void setAccumulations(List<ForcedLossLimitAccumulationItemData> accumulations) {
		this.accumulations = accumulations;
	}

	public void setLimits(List<PlayerRgLimit> limits) {
		this.limits = limits;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Prints limits before accumulations, then the base class's text inside nested brackets.
		builder.append("GetPlayerForcedLossLimitsInfo [limits=").append(limits).append(", accumulations=")
				.append(accumulations).append(", [").append(super.toString()).append("]").append("]");
		return builder.toString();
	}
}

/*
 * Holds loss limits as a PlayerRgLimit list, the same record type the forced limit results use.
 * The getter and setter pass the reference through.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

import java.util.List;

public class GetPlayerLossLimitsGalaxyInfo extends AbstractGalaxyInfo implements IInfo {
	public List<PlayerRgLimit> limits;

	public List<PlayerRgLimit> getLimits() {
		return limits;
	}

	public void setLimits(List<PlayerRgLimit> limits) {
		this.limits = limits;
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("GetPlayerBetLimitsGalaxyInfo [limits=").append(limits).append(", [").append(super.toString()).append("]").append("]");
		return builder.toString();
	}
}

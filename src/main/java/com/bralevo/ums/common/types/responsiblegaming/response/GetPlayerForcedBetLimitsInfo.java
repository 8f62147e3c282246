/*
 * Wraps one list of PlayerRgLimit entries as the forced bet limits result. Its getter and setter
 * pass the list reference straight through.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

import java.util.List;

public class GetPlayerForcedBetLimitsInfo extends AbstractGalaxyInfo implements IInfo {
	public static final long serialVersionUID = 1L;

	public List<PlayerRgLimit> limits;

	public List<PlayerRgLimit> getLimits() {
		return limits;
	}

	public void setLimits(List<PlayerRgLimit> limits) {
		this.limits = limits;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// With limits unset this prints GetPlayerForcedBetLimitsInfo [limits=null, [<base>]].
		builder.append("GetPlayerForcedBetLimitsInfo [limits=").append(limits).append(", [")
				.append(super.toString()).append("]").append("]");
		return builder.toString();
	}
}

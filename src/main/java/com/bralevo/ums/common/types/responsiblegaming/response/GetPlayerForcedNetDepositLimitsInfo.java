/*
 * Holds forced net deposit limits as one PlayerRgLimit list, with a getter and setter that pass
 * the reference through.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

import java.util.List;

public class GetPlayerForcedNetDepositLimitsInfo extends AbstractGalaxyInfo implements IInfo {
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
		builder.append("GetPlayerQuestionnairesScoresInfo [limits=").append(limits);
		// The base class's text is appended straight after the list, wrapped in brackets, and the
		// outer bracket opened on the previous line is closed here.
		builder.append("[").append(super.toString()).append("]]");
		return builder.toString();
	}
}

/*
 * Carries forced deposit limits as a PlayerRgLimit list plus a period length in days. It uses the
 * same limit record as the bet, loss and net deposit results. Both fields are assigned and
 * returned as given.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

import java.util.List;

public class GetPlayerForcedDepositLimitsInfo extends AbstractGalaxyInfo implements IInfo {
	public static final long serialVersionUID = 1L;

	public List<PlayerRgLimit> limits;
	/**
	 * A boxed Integer, so an unset period stays null rather than defaulting to 0. Callers that
	 * unbox it must check for null first or they get a NullPointerException.
	 */
	public Integer periodInDays;

	public List<PlayerRgLimit> getLimits() {
		return limits;
	}

	public Integer getPeriodInDays() {
		return periodInDays;
	}

	public void setLimits(List<PlayerRgLimit> limits) {
		this.limits = limits;
	}

	public void setPeriodInDays(Integer periodInDays) {
		this.periodInDays = periodInDays;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("GetPlayerForcedDepositLimitsInfo [limits=").append(limits)
				.append(", periodInDays=").append(periodInDays).append(", [")
				.append(super.toString()).append("]").append("]");
		return builder.toString();
	}
}

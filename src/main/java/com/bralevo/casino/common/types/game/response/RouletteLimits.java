/*
 * Groups a roulette table-limit set: a name, an alternative GameLimitsInfo, and a map from
 * RouletteLimitTypesEnum to LimitsData. All three fields are public and settable and start null.
 * toString prints them using each value's own formatting.
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IData;

import java.util.Map;

public class RouletteLimits implements IData {
	public String tableLimitsName;
	public GameLimitsInfo infoAlternative;
	/**
	 * Because the map is keyed by enum, each limit type maps to at most one LimitsData. setLimits
	 * stores the given map itself, not a copy, so later changes to it show here.
	 */
	public Map<RouletteLimitTypesEnum, LimitsData> limits;

    @Override
    @GwtIncompatible
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("RouletteLimits [");
		builder.append("tableLimitsName=");
		    builder.append(tableLimitsName);
		builder.append(", infoAlternative=");
	        builder.append(infoAlternative);
    	builder.append(", limits=");
            builder.append(limits);
		builder.append("]");
		return builder.toString();
	}

	public GameLimitsInfo getInfoAlternative() {
		return infoAlternative;
	}

	public Map<RouletteLimitTypesEnum, LimitsData> getLimits() {
		return limits;
	}

	public String getTableLimitsName() {
		return tableLimitsName;
	}

	public void setInfoAlternative(GameLimitsInfo info) {
		this.infoAlternative = info;
	}

	public void setLimits(Map<RouletteLimitTypesEnum, LimitsData> data) {
		this.limits = data;
	}

	public void setTableLimitsName(String tableLimitsName) {
		this.tableLimitsName = tableLimitsName;
	}
}

/*
 * A min and max bet pair, used as the values in GameLimitsInfo's enum-keyed limit maps.
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IData;

/**
 * Limits data
 */
public class LimitsData implements IData {

	public Long minBet;

	public Long maxBet;

	/**
	 * Stores both bounds as given, without checking that minBet is at most maxBet; either one may
	 * be null.
	 */
	public LimitsData(final Long minBet, final Long maxBet) {
		this.minBet = minBet;
		this.maxBet = maxBet;
	}

	public LimitsData() {

	}

	public Long getMaxBet() {
		return maxBet;
	}

	public Long getMinBet() {
		return minBet;
	}

	public void setMaxBet(final Long maxBet) {
		this.maxBet = maxBet;
	}

	public void setMinBet(final Long minBet) {
		this.minBet = minBet;
	}

	@Override
	@GwtIncompatible
	public String toString() {
		return "LimitsData [minBet=" + minBet + ", maxBet=" + maxBet + "]";
	}

}

/*
 * Login info for baccarat that adds limits for each bet type, keyed by BetTypeEnum, on top of
 * GameLoginInfo.
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;

import java.util.Map;

public class BaccaratGameLoginInfo extends GameLoginInfo {
	
	/**
	 * Holds at most one LimitsData per BetTypeEnum value, because map keys are unique.
	 */
	public Map<BetTypeEnum, LimitsData> limits;

	public BaccaratGameLoginInfo() {
		super(0);
	}

	@GwtIncompatible
	@Override
	public String toString() {
		return "BaccaratGameLoginInfo [limits=" + limits + "]";
	}

	public Map<BetTypeEnum, LimitsData> getLimits() {
		return limits;
	}

	public void setLimits(Map<BetTypeEnum, LimitsData> limits) {
		this.limits = limits;
	}
}

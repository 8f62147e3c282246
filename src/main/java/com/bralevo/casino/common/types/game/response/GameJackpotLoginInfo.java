/*
 * Game info holding a credit, two jackpot amounts in cents and a jackpot ratio as a Double, with 0
 * passed to the superclass. The fields are public and nullable, with plain accessors. toString
 * builds its text with a StringBuilder, appending each field in turn and then the superclass's own
 * text.
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;

public class GameJackpotLoginInfo extends AbstractCasinoGameInfo {
	public Long credit;
	public Long jackpotInCents;
	public Long jackpotCeedInCents;
	/**
	 * A Double rather than a cents value; no range is checked here.
	 */
	public Double jackpotRatio;

	public GameJackpotLoginInfo() {
		super(0);
	}
	
	@Override
	@GwtIncompatible
	public String toString() {
		StringBuilder ret = new StringBuilder();
		ret.append("GameJackpotLoginInfo [");
		ret.append("credit=").append(credit);
		ret.append(",jackpotInCents").append(jackpotInCents);
		ret.append(",jackpotCeedInCents").append(jackpotCeedInCents);
		ret.append(",jackpotRatio").append(jackpotRatio);
		ret.append(",");
		// The superclass text comes after the four fields, inside the same brackets.
		ret.append(super.toString());
		ret.append("]");
		return ret.toString();
	}

	public Long getCredit() {
		return credit;
	}

	public Long getJackpotCeedInCents() {
		return jackpotCeedInCents;
	}

	public Long getJackpotInCents() {
		return jackpotInCents;
	}

	public Double getJackpotRatio() {
		return jackpotRatio;
	}

	public void setCredit(Long credit) {
		this.credit = credit;
	}

	public void setJackpotCeedInCents(Long jackpotCeedInCents) {
		this.jackpotCeedInCents = jackpotCeedInCents;
	}

	public void setJackpotInCents(Long jackpotInCents) {
		this.jackpotInCents = jackpotInCents;
	}

	public void setJackpotRatio(Double jackpotRatio) {
		this.jackpotRatio = jackpotRatio;
	}
}

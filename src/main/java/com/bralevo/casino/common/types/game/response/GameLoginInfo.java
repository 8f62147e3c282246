/*
 * Game-login response that adds a credit amount to the base info, which both constructors
 * initialise with 0.
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;

public class GameLoginInfo extends AbstractCasinoGameInfo {

	/**
	 * Null until setCredit is called, and toString then prints null.
	 */
	public Long credit;

	public GameLoginInfo() {
		super(0);
	}

	// The argument is not used; the base is always initialised with 0
	public GameLoginInfo(final int unused) {
		super(0);
	}

	public Long getCredit() {
		return credit;
	}

	public void setCredit(final Long credit) {
		this.credit = credit;
	}

	@Override
	@GwtIncompatible
	public String toString() {
		return "GameLoginInfo [credit=" + credit + ", " + super.toString() + "]";
	}

}

/*
 * Jackpot update response holding one boxed jackpot amount, null until set, with the parent built
 * from 0.
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;

public class UpdateJackpotInfo extends AbstractCasinoGameInfo {

	public Long jackpotAmount;

	public UpdateJackpotInfo() {
		super(0);
	}

	@Override
	@GwtIncompatible
	public String toString() {
		// Prints the amount, then the parent's own toString inside the same brackets.
		return new StringBuilder("UpdateJackpotInfo [jackpotAmount=").append(jackpotAmount).append(", ").append(super.toString()).append("]").toString();
	}

	public Long getJackpotAmount() {
		return jackpotAmount;
	}

	public void setJackpotAmount(Long jackpotAmount) {
		this.jackpotAmount = jackpotAmount;
	}

}

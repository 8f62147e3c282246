/*
 * Pairs a coin size with a jackpot amount, both nullable Long values, as one entry in the lists
 * that JackpotUpdateInfo stores for each jackpot type.
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IData;

public class JackpotUpdates implements IData {

	public Long coinSize;

	public Long jackpot;

	public Long getCoinSize() {
		return coinSize;
	}

	public Long getJackpot() {
		return jackpot;
	}

	public void setCoinSize(final Long coinSize) {
		this.coinSize = coinSize;
	}

	public void setJackpot(final Long jackpot) {
		this.jackpot = jackpot;
	}

	@Override
	@GwtIncompatible
	public String toString() {
		return "JackpotUpdates [coinSize=" + coinSize + ", jackpot=" + jackpot + "]";
	}

}

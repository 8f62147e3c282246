/*
 * Response holding one Integer game code on top of the base info, which is initialised with 0.
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;

public class ItalyGameModeInfo extends AbstractCasinoGameInfo {

	/**
	 * Null until set, and it then prints as null in toString.
	 */
	public Integer gameCode;

	public ItalyGameModeInfo() {
		super(0);
	}

	public Integer getGameCode() {
		return gameCode;
	}

	public void setGameCode(final Integer gameCode) {
		this.gameCode = gameCode;
	}

	@Override
	@GwtIncompatible
	public String toString() {
		return "ItalyGameModeInfo [params=" + gameCode + ", " + super.toString() + "]";
	}

}

/*
 * Builds a game request that narrows bonus lookup to a game type, tagged with the
 * CasinoGetBonusesByContextRequest ID. Unlike most requests here it implements no request
 * interface, so callers reach gameType only through this class.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;

public class GetBonusesByContextRequest extends AbstractGameRequest {
	public static final int ID = MessagesEnumCasino.CasinoGetBonusesByContextRequest.getId();

	/**
	 * This is public and also has a setter, and both write the same value that toString prints.
	 */
	public String gameType;

	@Override
	@GwtIncompatible
	public String toString() {
		return "GetBonusesByContextRequest[gameType=" + gameType + ", " + super.toString() + ']';
	}

	/**
	 * Default constructor
	 */
	public GetBonusesByContextRequest() {
		super(ID);
	}

	/**
	 * @return Game type
	 */
	public String getGameType() {
		return gameType;
	}

	/**
	 * Sets game type
	 *
	 * @param gameType Game type
	 */
	public void setGameType(String gameType) {
		this.gameType = gameType;
	}
}

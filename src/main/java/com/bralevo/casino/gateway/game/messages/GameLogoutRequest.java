/*
 * Builds a game request naming the game to log out of, tagged with the CasinoGameLogoutRequest ID.
 * The constructor fixes the ID, and the short name is assigned afterwards.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.requests.IGameLogoutRequest;

public class GameLogoutRequest extends AbstractGameRequest implements IGameLogoutRequest {
	private static final long serialVersionUID = -8027170428837285137L;
	
	public static final int ID = MessagesEnumCasino.CasinoGameLogoutRequest.getId();
	
	/** Short game name */
	public String gameShortName;

	@Override
	@GwtIncompatible
	public String toString() {
		return "GameLogoutRequest [gameShortName=" + gameShortName + ", " + super.toString() + "]";
	}

	@Override
	public String getGameShortName() {
		return gameShortName;
	}

	public void setGameShortName(String gameShortName) {
		this.gameShortName = gameShortName;
	}

	public GameLogoutRequest() {
		super(ID);
	}
	
	
}

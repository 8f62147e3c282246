/*
 * Builds a request for the limits of one game, named by its short name, tagged with the
 * CasinoGameLimitsRequest ID. It extends RequestMessage directly instead of AbstractGameRequest,
 * so it holds only the parent's state plus the game name.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.requests.IGameLimitsRequest;
import com.bralevo.core.messages.api.RequestMessage;

public class GameLimitsRequest extends RequestMessage implements IGameLimitsRequest {
	private static final long serialVersionUID = -8651312058682736898L;
	
	public static final int ID = MessagesEnumCasino.CasinoGameLimitsRequest.getId();
	
	/** Short game name */
	public String gameShortName;

	@Override
	@GwtIncompatible
	public String toString() {
		return "GameLimitsRequest [gameShortName=" + gameShortName + ", "
		    + super.toString() + "]";
	}

	@Override
	public String getGameShortName() {
		return gameShortName;
	}

	public void setGameShortName(String gameShortName) {
		this.gameShortName = gameShortName;
	}

	public GameLimitsRequest() {
		// Unlike the AbstractGameRequest subclasses, this passes two arguments to its parent, the
		// ID and the literal 0.
		super(ID, 0);
	}
	
	
}

/*
 * Game request naming a user and a game short name, exposed through IClearBrokenGamesRequest,
 * alongside the inherited window ID.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.requests.IClearBrokenGamesRequest;

public class ClearBrokenGamesRequest extends AbstractGameRequest implements IClearBrokenGamesRequest {

	private static final long serialVersionUID = 454750717201827422L;
	
	public static final int ID = MessagesEnumCasino.CasinoClearBrokenGamesRequest.getId(); 

	/**
	 * Both fields start null and are set only through the setters or by direct access.
	 */
	public String gameShortName;
	public String username;

	@GwtIncompatible
	@Override
	public String toString() {
		// Unlike the other requests here, the text holds only these two fields; the window ID and
		// base message details are not appended.
		StringBuilder sb = new StringBuilder("ClearBrokenGamesRequest [");
		sb.append("username=" + this.username + ", ");
		sb.append("gameShortName=" + this.gameShortName + "]");
		return sb.toString();
	}
	
	public ClearBrokenGamesRequest() {
		super(ID);
	}

	@Override
	public String getGameShortName() {
		return gameShortName;
	}

	@Override
	public String getUsername() {
		return username;
	}

	public void setGameShortName(String gameShortName) {
		this.gameShortName = gameShortName;
	}

	public void setUsername(String username) {
		this.username = username;
	}
}

/*
 * Game request naming a game type and a game window id, both plain strings, tagged with the
 * CasinoKillWindowSessionRequest id. Callers create it empty and fill both values through the
 * setters or the public fields; the getters satisfy IKillGameWindowSession and return null for any
 * value not yet set.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.requests.IKillGameWindowSession;

public class KillGameWindowSessionRequest extends AbstractGameRequest implements IKillGameWindowSession {

    private static final long serialVersionUID = 7869273499201211091L;
	public static final int ID = MessagesEnumCasino.CasinoKillWindowSessionRequest.getId();

	public String gameType;
	public String gameWindowId;

	public KillGameWindowSessionRequest() {
		super(ID);
	}

	@Override
	public String getGameType() {
		return gameType;
	}

	@Override
	public String getGameWindowId() {
		return gameWindowId;
	}

	public void setGameType(String gameType) {
		this.gameType = gameType;
	}

	public void setGameWindowId(String gameWindowId) {
		this.gameWindowId = gameWindowId;
	}

	@Override
	@GwtIncompatible
	public String toString() {
		// Null fields print as "null" through string concatenation.
		return "KillGameWindowSessionRequest [gamType=" + this.gameType + ", gameWindowId=" + this.gameWindowId
				+ ", " + super.toString() + "]";
	}

}

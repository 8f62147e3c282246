/*
 * Request carrying one game code string under its casino message ID. The code is public, is also
 * exposed by getter and setter, and is not validated, so null or empty values pass through.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.gateway.game.messages.AbstractGameRequest;

/**
 * Encoding/Decoding class for CasinoGetGameVersionRequest.
 */

public class GetGameVersionRequest extends AbstractGameRequest {
	public static final int ID = MessagesEnumCasino.CasinoGetGameVersionRequest.getId();
	
	public String gameCode;
	

	public GetGameVersionRequest() {
		super(ID);
	}

	public String getGameCode() {
		return gameCode;
	}
	

	public void setGameCode(String gameCode) {
		this.gameCode = gameCode;
	}

	@GwtIncompatible
	@Override
	public String toString() {
		// Also prints the static ID as a number, and puts the code in quotes, so an unset code
		// shows as 'null'.
		return "GetGameVersionRequest{" +
				"gameCode='" + gameCode + '\'' +
				", ID=" + ID +
				'}';
	}
}

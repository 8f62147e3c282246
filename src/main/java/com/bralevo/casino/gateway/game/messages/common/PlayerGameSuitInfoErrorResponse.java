/*
 * Wraps a PlayerGameSuitInfoError in a response message under the game-suit-info error ID from the
 * casino enum; calling the constructor without arguments keeps that ID and leaves the data null.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.error.PlayerGameSuitInfoError;
import com.bralevo.core.messages.api.DataResponseMessage;

public class PlayerGameSuitInfoErrorResponse extends DataResponseMessage<PlayerGameSuitInfoError> {
	
	public static final int ID = MessagesEnumCasino.CasinoPlayerGameSuitInfoErrorResponse.getId();

	public PlayerGameSuitInfoErrorResponse() {
		super(ID, null);
	}

	public PlayerGameSuitInfoErrorResponse(PlayerGameSuitInfoError data) {
		super(ID, data);
	}
}

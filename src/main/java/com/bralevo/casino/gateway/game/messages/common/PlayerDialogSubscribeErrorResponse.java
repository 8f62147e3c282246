/*
 * Wraps a PlayerDialogSubscribeError in a response message identified by the subscribe
 * error-response constant of the casino message enum; the no-argument constructor uses the same ID
 * with null data.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.error.PlayerDialogSubscribeError;
import com.bralevo.core.messages.api.DataResponseMessage;

public class PlayerDialogSubscribeErrorResponse extends DataResponseMessage<PlayerDialogSubscribeError> {
	
	public static final int ID = MessagesEnumCasino.CasinoPlayerDialogSubscribeErrorResponse.getId();

	public PlayerDialogSubscribeErrorResponse() {
		super(ID, null);
	}

	public PlayerDialogSubscribeErrorResponse(PlayerDialogSubscribeError data) {
		super(ID, data);
	}
}

/*
 * Error response that wraps a ClientStateError payload under its casino message ID. Each
 * constructor delegates to DataResponseMessage with that ID, passing either null or the given
 * error as the payload.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.error.ClientStateError;
import com.bralevo.core.messages.api.DataResponseMessage;

/**
 * Encoding/Decoding class for CasinoClientStateErrorResponse.
 */
public class ClientStateErrorResponse extends DataResponseMessage<ClientStateError> {
	private static final long serialVersionUID = 5648555330128628062L;
	public static final int ID = MessagesEnumCasino.CasinoClientStateErrorResponse.getId();
	
	
	public ClientStateErrorResponse() {
		super(ID, null);
	}
	
	public ClientStateErrorResponse(ClientStateError info) {
		super(ID, info);
	}
	

}

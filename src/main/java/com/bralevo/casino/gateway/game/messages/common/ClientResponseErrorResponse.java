/*
 * Error response that wraps a ClientResponseError payload under the ID read from the casino
 * message enum. Both constructors delegate to DataResponseMessage with that ID and differ only in
 * whether the payload is null or the supplied error.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.error.ClientResponseError;
import com.bralevo.core.messages.api.DataResponseMessage;

/**
 * Encoding/Decoding class for CasinoClientResponseErrorResponse.
 */
public class ClientResponseErrorResponse extends DataResponseMessage<ClientResponseError> {
	private static final long serialVersionUID = 664752892822852882L;
	public static final int ID = MessagesEnumCasino.CasinoClientResponseErrorResponse.getId();
	
	
	public ClientResponseErrorResponse() {
		super(ID, null);
	}
	
	public ClientResponseErrorResponse(ClientResponseError info) {
		super(ID, info);
	}
	

}

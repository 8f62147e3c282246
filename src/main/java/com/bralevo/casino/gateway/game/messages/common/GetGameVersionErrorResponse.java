/*
 * Error response that wraps a GetGameVersionError payload under the ID from the casino message
 * enum, passing either null or the given error to DataResponseMessage.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.error.GetGameVersionError;
import com.bralevo.core.messages.api.DataResponseMessage;

/**
 * Encoding/Decoding class for CasinoGetGameVersionErrorResponse.
 */
public class GetGameVersionErrorResponse extends DataResponseMessage<GetGameVersionError> {
	public static final int ID = MessagesEnumCasino.CasinoGetGameVersionErrorResponse.getId();
	
	
	public GetGameVersionErrorResponse() {
		super(ID, null);
	}
	
	public GetGameVersionErrorResponse(GetGameVersionError info) {
		super(ID, info);
	}
	

}

/*
 * Error response that wraps a GetGoldenChipPlatformConfError payload under the ID read from the
 * casino message enum. Both constructors pass that ID to DataResponseMessage with either a null
 * payload or the supplied error.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.error.GetGoldenChipPlatformConfError;
import com.bralevo.core.messages.api.DataResponseMessage;

/**
 * Encoding/Decoding class for CasinoGetGoldenChipPlatformConfErrorResponse.
 */
public class GetGoldenChipPlatformConfErrorResponse extends DataResponseMessage<GetGoldenChipPlatformConfError> {
	public static final int ID = MessagesEnumCasino.CasinoGetGoldenChipPlatformConfErrorResponse.getId();
	
	
	public GetGoldenChipPlatformConfErrorResponse() {
		super(ID, null);
	}
	
	public GetGoldenChipPlatformConfErrorResponse(GetGoldenChipPlatformConfError info) {
		super(ID, info);
	}
	

}

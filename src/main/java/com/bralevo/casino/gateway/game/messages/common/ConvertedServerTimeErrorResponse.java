/*
 * Error response that wraps a ConvertedServerTimeCommandError payload under its casino message ID.
 * The constructors pass that ID to DataResponseMessage together with either a null payload or the
 * given error, which pairs this message with the converted-server-time request.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.error.ConvertedServerTimeCommandError;
import com.bralevo.core.messages.api.DataResponseMessage;

/**
 * Encoding/Decoding class for CasinoConvertedServerTimeErrorResponse.
 */
public class ConvertedServerTimeErrorResponse extends DataResponseMessage<ConvertedServerTimeCommandError> {
	private static final long serialVersionUID = 2326541327319466270L;
	public static final int ID = MessagesEnumCasino.CasinoConvertedServerTimeErrorResponse.getId();
	
	
	public ConvertedServerTimeErrorResponse() {
		super(ID, null);
	}
	
	public ConvertedServerTimeErrorResponse(ConvertedServerTimeCommandError info) {
		super(ID, info);
	}
	

}

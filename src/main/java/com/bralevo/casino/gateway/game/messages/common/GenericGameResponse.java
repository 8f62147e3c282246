/*
 * Response message that wraps a GenericGameInfo payload under its casino message ID, passing
 * either null or the given info to DataResponseMessage.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.response.GenericGameInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

/**
 * Encoding/Decoding class for CasinoGenericGameResponse.
 */
public class GenericGameResponse extends DataResponseMessage<GenericGameInfo> {
	public static final int ID = MessagesEnumCasino.CasinoGenericGameResponse.getId();
	
	
	public GenericGameResponse() {
		super(ID, null);
	}
	
	public GenericGameResponse(GenericGameInfo info) {
		super(ID, info);
	}
	
}

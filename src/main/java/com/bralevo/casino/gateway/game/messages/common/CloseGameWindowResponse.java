/*
 * Response message that wraps a CloseGameWindowResponseInfo payload under the ID taken from the
 * casino message enum. The no-argument constructor builds it with a null payload, and the other
 * stores the supplied info through DataResponseMessage.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.response.CloseGameWindowResponseInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

/**
 * Encoding/Decoding class for CasinoCloseGameWindowResponse.
 */
public class CloseGameWindowResponse extends DataResponseMessage<CloseGameWindowResponseInfo> {
	private static final long serialVersionUID = 6946870215195152021L;
	public static final int ID = MessagesEnumCasino.CasinoCloseGameWindowResponse.getId();
	
	
	public CloseGameWindowResponse() {
		super(ID, null);
	}
	
	public CloseGameWindowResponse(CloseGameWindowResponseInfo info) {
		super(ID, info);
	}
	

}

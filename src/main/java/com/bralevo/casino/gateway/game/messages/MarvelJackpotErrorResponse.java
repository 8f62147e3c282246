/*
 * Error response carrying a MarvelJackpotError payload, identified by the CasinoMarvelJackpotError
 * entry of MessagesEnumCasino; construct it with the error to attach it, or without arguments for
 * a null payload.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.MarvelJackpotError;
import com.bralevo.core.messages.api.DataResponseMessage;

public class MarvelJackpotErrorResponse extends DataResponseMessage<MarvelJackpotError> {

	private static final long serialVersionUID = 5976364227008788454L;

	public static final int ID = MessagesEnumCasino.CasinoMarvelJackpotError.getId();

	/**
	 * default ctor
	 */
	public MarvelJackpotErrorResponse() {
		super(ID, null);
	}

	public MarvelJackpotErrorResponse(MarvelJackpotError data) {
		super(ID, data);
	}
}

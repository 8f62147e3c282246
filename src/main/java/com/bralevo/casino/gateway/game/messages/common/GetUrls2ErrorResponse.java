/*
 * Wraps a GetUrls2Error in a response message tagged with the casino enum's GetUrls2
 * error-response ID; the no-argument constructor sends the same ID with null data.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.error.GetUrls2Error;
import com.bralevo.core.messages.api.DataResponseMessage;

public class GetUrls2ErrorResponse extends DataResponseMessage<GetUrls2Error> {

	public static final int ID = MessagesEnumCasino.CasinoGetUrls2ErrorResponse.getId();

	public GetUrls2ErrorResponse() {
		super(ID, null);
	}

	public GetUrls2ErrorResponse(GetUrls2Error data) {
		super(ID, data);
	}
}

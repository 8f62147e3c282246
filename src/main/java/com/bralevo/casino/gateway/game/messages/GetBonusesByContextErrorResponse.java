/*
 * Carries a GetBonusesByContextError payload in a response. Its ID is read from the
 * CasinoGetBonusesByContextError enum entry, which has no "Response" suffix, and the no-argument
 * constructor passes null as the data.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.GetBonusesByContextError;
import com.bralevo.core.messages.api.DataResponseMessage;

public class GetBonusesByContextErrorResponse extends DataResponseMessage<GetBonusesByContextError> {
	public static final int ID = MessagesEnumCasino.CasinoGetBonusesByContextError.getId();

	/**
	 * Default constructor.
	 */
	public GetBonusesByContextErrorResponse() {
		super(ID, null);
	}

	/**
	 * Constructor.
	 *
	 * @param errorData The error data.
	 */
	public GetBonusesByContextErrorResponse(GetBonusesByContextError errorData) {
		super(ID, errorData);
	}
}

/*
 * Wraps a GetBonusesByContextInfo payload in a response tagged with the
 * CasinoGetBonusesByContextResponse ID. The no-argument constructor passes null as the data, and
 * the other passes the given data.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.GetBonusesByContextInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class GetBonusesByContextResponse extends DataResponseMessage<GetBonusesByContextInfo> {
	public static final int ID = MessagesEnumCasino.CasinoGetBonusesByContextResponse.getId();

	/**
	 * Default constructor.
	 */
	public GetBonusesByContextResponse() {
		super(ID, null);
	}

	/**
	 * Constructor.
	 *
	 * @param responseData The response data.
	 */
	public GetBonusesByContextResponse(GetBonusesByContextInfo responseData) {
		super(ID, responseData);
	}
}

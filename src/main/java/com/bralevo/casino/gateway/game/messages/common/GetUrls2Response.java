/*
 * Wraps GetUrls2ResponseInfo as a response message under the GetUrls2 response ID from the casino
 * message enum; the no-argument form gives the same ID with null data.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.response.GetUrls2ResponseInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class GetUrls2Response extends DataResponseMessage<GetUrls2ResponseInfo> {

	public static final int ID = MessagesEnumCasino.CasinoGetUrls2Response.getId();

	public GetUrls2Response() {
		super(ID, null);
	}

	public GetUrls2Response(GetUrls2ResponseInfo data) {
		super(ID, data);
	}
}

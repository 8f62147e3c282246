/*
 * Carries a GetURLsError payload in a response tagged with the UMSGetURLSErrorResponse ID. The
 * no-argument constructor passes null as the data, and the other passes the given error.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.GetURLsError;
import com.bralevo.core.messages.api.DataResponseMessage;

public class GetURLsErrorResponse extends DataResponseMessage<GetURLsError> {
	private static final long serialVersionUID = -159668281057320249L;
	
	public static final int ID = MessagesEnumCasino.UMSGetURLSErrorResponse.getId();

	public GetURLsErrorResponse() {
		super(ID, null);
	}

	public GetURLsErrorResponse(GetURLsError data) {
		super(ID, data);
	}

}

/*
 * Wraps the error payload of a recent winners request in a data response, tagged with the message
 * id resolved from MessagesEnum.
 */
package com.bralevo.ums.gateway.wallet.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.wallet.response.GetRecentWinnersError;

public class UMSGW_GetRecentWinnersErrorResponse extends DataResponseMessage<GetRecentWinnersError> {

	public static final long serialVersionUID = 1L;

	public static final Integer ID = MessagesEnum.UMSGW_GetRecentWinnersErrorResponse.getId();

	public UMSGW_GetRecentWinnersErrorResponse(GetRecentWinnersError data) {
		super(ID, data);
	}

	public UMSGW_GetRecentWinnersErrorResponse() {
		// Builds the response with a null payload.
		super(ID, null);
	}
}

/*
 * The error response for the top-winners request, carrying a GetTopWinnersError payload under its
 * own MessagesEnum ID.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.GetTopWinnersError;

public class UMSGW_GetTopWinnersErrorResponse extends DataResponseMessage<GetTopWinnersError> {
	public static final long	serialVersionUID	= 1L;
	public static final Integer	ID					= MessagesEnum.UMSGW_GetTopWinnersErrorResponse.getId();
	
	public UMSGW_GetTopWinnersErrorResponse() {
		// Builds a message with no payload.
		super(ID, null);
	}
	
	public UMSGW_GetTopWinnersErrorResponse(final GetTopWinnersError data) {
		super(ID, data);
	}
	
}

/*
 * Wraps a successful recent winners result in a data response, tagged with the message id resolved
 * from MessagesEnum.
 */
package com.bralevo.ums.gateway.wallet.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.wallet.response.GetRecentWinnersInfo;

public class UMSGW_GetRecentWinnersResponse extends DataResponseMessage<GetRecentWinnersInfo> {

	public static final long serialVersionUID = 1L;

	public static final Integer ID = MessagesEnum.UMSGW_GetRecentWinnersResponse.getId();

	public UMSGW_GetRecentWinnersResponse(GetRecentWinnersInfo data) {
		super(ID, data);
	}

	public UMSGW_GetRecentWinnersResponse() {
		// Builds the response with a null payload.
		super(ID, null);
	}
}

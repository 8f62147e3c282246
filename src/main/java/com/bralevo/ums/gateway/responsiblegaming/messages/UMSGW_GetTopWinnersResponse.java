/*
 * A response message that carries a GetTopWinnersInfo payload under the MessagesEnum ID for the
 * top-winners response.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.GetTopWinnersInfo;

public class UMSGW_GetTopWinnersResponse extends DataResponseMessage<GetTopWinnersInfo> {
	
	public static final long	serialVersionUID	= 1L;
	public static final Integer	ID					= MessagesEnum.UMSGW_GetTopWinnersResponse.getId();

	public UMSGW_GetTopWinnersResponse() {
		// Leaves the payload null.
		super(ID, null);
	}

	public UMSGW_GetTopWinnersResponse(final GetTopWinnersInfo data) {
		super(ID, data);
	}

}

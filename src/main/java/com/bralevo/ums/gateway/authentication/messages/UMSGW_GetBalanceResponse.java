/*
 * Balance response carrying a GetBalanceInfo payload. Both constructors pass the class's fixed
 * message ID to DataResponseMessage, with either the given data or null as the payload.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.GetBalanceInfo;

public class UMSGW_GetBalanceResponse extends DataResponseMessage<GetBalanceInfo> {

	public static final long serialVersionUID = -6151196662343204364L;
	public static final int ID = MessagesEnum.UMSGW_UMSGetBalanceResponse.getId();

	public UMSGW_GetBalanceResponse(GetBalanceInfo data) {
		super(ID, data);
	}

	public UMSGW_GetBalanceResponse() {
		super(ID, null);
	}	
}

/*
 * Response carrying a GetFidoAuthenticatorsInfo payload. Both constructors pass the class's fixed
 * message ID to DataResponseMessage, one with a null payload and the other with the info object
 * the caller supplies.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.GetFidoAuthenticatorsInfo;

public class UMSGW_GetFidoAuthenticatorsResponse extends DataResponseMessage<GetFidoAuthenticatorsInfo> {
	public static final long serialVersionUID = 1L;
	public static final int ID = MessagesEnum.UMSGW_GetFidoAuthenticatorsResponse.getId();
	
	public UMSGW_GetFidoAuthenticatorsResponse() {
		super(ID, null);
	}

	public UMSGW_GetFidoAuthenticatorsResponse(GetFidoAuthenticatorsInfo data) {
		super(ID, data);
	}
}

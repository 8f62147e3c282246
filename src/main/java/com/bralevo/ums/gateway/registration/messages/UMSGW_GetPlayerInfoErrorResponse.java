package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.registration.response.GetPlayerInfoError;

/**
 * Gateway message UMSGW_GetPlayerInfoErrorResponse, carrying a GetPlayerInfoError payload.
 */
public class UMSGW_GetPlayerInfoErrorResponse extends DataResponseMessage<GetPlayerInfoError> {

	public static final long serialVersionUID = 1L;
	public static final int ID = MessagesEnum.UMSGW_UMSGetPlayerInfoErrorResponse.getId();

	public UMSGW_GetPlayerInfoErrorResponse() {
		super(ID, null);
	}

	public UMSGW_GetPlayerInfoErrorResponse(GetPlayerInfoError data) {
		super(ID, data);
	}
}

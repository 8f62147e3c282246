package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.GetPlayerLoginInfoError;

/**
 * Gateway message UMSGW_GetPlayerLoginInfoErrorResponse, carrying a GetPlayerLoginInfoError payload.
 */
public class UMSGW_GetPlayerLoginInfoErrorResponse extends DataResponseMessage<GetPlayerLoginInfoError> {

	public static final long serialVersionUID = 1L;
	public static final int ID = MessagesEnum.UMSGW_GetPlayerLoginInfoErrorResponse.getId();

	public UMSGW_GetPlayerLoginInfoErrorResponse() {
		super(ID, null);
	}

	public UMSGW_GetPlayerLoginInfoErrorResponse(GetPlayerLoginInfoError data) {
		super(ID, data);
	}
}

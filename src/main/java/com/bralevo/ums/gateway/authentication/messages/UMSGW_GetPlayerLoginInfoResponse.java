package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.GetPlayerLoginInfoInfo;

/**
 * Gateway message UMSGW_GetPlayerLoginInfoResponse, carrying a GetPlayerLoginInfoInfo payload.
 */
public class UMSGW_GetPlayerLoginInfoResponse extends DataResponseMessage<GetPlayerLoginInfoInfo> {

	public static final long serialVersionUID = 1L;
	public static final int ID = MessagesEnum.UMSGW_GetPlayerLoginInfoResponse.getId();

	public UMSGW_GetPlayerLoginInfoResponse() {
		super(ID, null);
	}

	public UMSGW_GetPlayerLoginInfoResponse(GetPlayerLoginInfoInfo data) {
		super(ID, data);
	}
}

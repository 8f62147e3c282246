package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.registration.response.SetPlayerInfoInfo;

/**
 * Gateway message UMSGW_SetPlayerInfoResponse, carrying a SetPlayerInfoInfo payload.
 */
public class UMSGW_SetPlayerInfoResponse extends DataResponseMessage<SetPlayerInfoInfo> {

	public static final long serialVersionUID = 1L;
	public static final int ID = MessagesEnum.UMSGW_SetPlayerInfoResponse.getId();

	public UMSGW_SetPlayerInfoResponse() {
		super(ID, null);
	}

	public UMSGW_SetPlayerInfoResponse(SetPlayerInfoInfo data) {
		super(ID, data);
	}
}

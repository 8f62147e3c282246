package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.RegisterPushApplicationInfo;

/**
 * Gateway message UMSGW_RegisterPushApplicationResponse, carrying a RegisterPushApplicationInfo payload.
 */
public class UMSGW_RegisterPushApplicationResponse extends DataResponseMessage<RegisterPushApplicationInfo> {

	public static final long serialVersionUID = 1L;
	public static final int ID = MessagesEnum.UMSGW_RegisterPushApplicationResponse.getId();

	public UMSGW_RegisterPushApplicationResponse() {
		super(ID, null);
	}

	public UMSGW_RegisterPushApplicationResponse(RegisterPushApplicationInfo data) {
		super(ID, data);
	}
}

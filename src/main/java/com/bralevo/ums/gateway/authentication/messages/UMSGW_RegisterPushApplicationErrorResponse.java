package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.RegisterPushApplicationError;

/**
 * Gateway message UMSGW_RegisterPushApplicationErrorResponse, carrying a RegisterPushApplicationError payload.
 */
public class UMSGW_RegisterPushApplicationErrorResponse extends DataResponseMessage<RegisterPushApplicationError> {

	public static final long serialVersionUID = 1L;
	public static final int ID = MessagesEnum.UMSGW_RegisterPushApplicationErrorResponse.getId();

	public UMSGW_RegisterPushApplicationErrorResponse() {
		super(ID, null);
	}

	public UMSGW_RegisterPushApplicationErrorResponse(RegisterPushApplicationError data) {
		super(ID, data);
	}
}

package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.registration.response.SetPlayerInfoError;

/**
 * Gateway message UMSGW_SetPlayerInfoErrorResponse, carrying a SetPlayerInfoError payload.
 */
public class UMSGW_SetPlayerInfoErrorResponse extends DataResponseMessage<SetPlayerInfoError> {

	public static final long serialVersionUID = 1L;
	public static final int ID = MessagesEnum.UMSGW_SetPlayerInfoErrorResponse.getId();

	public UMSGW_SetPlayerInfoErrorResponse() {
		super(ID, null);
	}

	public UMSGW_SetPlayerInfoErrorResponse(SetPlayerInfoError data) {
		super(ID, data);
	}
}

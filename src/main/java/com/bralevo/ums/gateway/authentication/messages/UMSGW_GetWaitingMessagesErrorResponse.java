package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.GetWaitingMessagesError;

/**
 * Gateway message UMSGW_GetWaitingMessagesErrorResponse, carrying a GetWaitingMessagesError payload.
 */
public class UMSGW_GetWaitingMessagesErrorResponse extends DataResponseMessage<GetWaitingMessagesError> {

	public static final long serialVersionUID = 1L;
	public static final int ID = MessagesEnum.UMSGW_GetWaitingMessagesErrorResponse.getId();

	public UMSGW_GetWaitingMessagesErrorResponse() {
		super(ID, null);
	}

	public UMSGW_GetWaitingMessagesErrorResponse(GetWaitingMessagesError data) {
		super(ID, data);
	}
}

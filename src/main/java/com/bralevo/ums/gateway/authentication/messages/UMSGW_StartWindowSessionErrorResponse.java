package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.StartWindowSessionError;

/**
 * Gateway message UMSGW_StartWindowSessionErrorResponse, carrying a StartWindowSessionError payload.
 */
public class UMSGW_StartWindowSessionErrorResponse extends DataResponseMessage<StartWindowSessionError> {

	public static final long serialVersionUID = 1L;
	public static final int ID = MessagesEnum.UMSGW_StartWindowSessionErrorResponse.getId();

	public UMSGW_StartWindowSessionErrorResponse() {
		super(ID, null);
	}

	public UMSGW_StartWindowSessionErrorResponse(StartWindowSessionError data) {
		super(ID, data);
	}
}

package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.StartOnlineForgotPasswordSessionError;

/**
 * Gateway message UMSGW_StartOnlineForgotPasswordSessionErrorResponse, carrying a StartOnlineForgotPasswordSessionError payload.
 */
public class UMSGW_StartOnlineForgotPasswordSessionErrorResponse extends DataResponseMessage<StartOnlineForgotPasswordSessionError> {

	public static final long serialVersionUID = 1L;
	public static final int ID = MessagesEnum.UMSGW_StartOnlineForgotPasswordSessionErrorResponse.getId();

	public UMSGW_StartOnlineForgotPasswordSessionErrorResponse() {
		super(ID, null);
	}

	public UMSGW_StartOnlineForgotPasswordSessionErrorResponse(StartOnlineForgotPasswordSessionError data) {
		super(ID, data);
	}
}

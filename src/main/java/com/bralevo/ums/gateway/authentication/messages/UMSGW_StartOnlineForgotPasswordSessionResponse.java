package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.StartOnlineForgotPasswordSessionInfo;

/**
 * Gateway message UMSGW_StartOnlineForgotPasswordSessionResponse, carrying a StartOnlineForgotPasswordSessionInfo payload.
 */
public class UMSGW_StartOnlineForgotPasswordSessionResponse extends DataResponseMessage<StartOnlineForgotPasswordSessionInfo> {

	public static final long serialVersionUID = 1L;
	public static final int ID = MessagesEnum.UMSGW_StartOnlineForgotPasswordSessionResponse.getId();

	public UMSGW_StartOnlineForgotPasswordSessionResponse() {
		super(ID, null);
	}

	public UMSGW_StartOnlineForgotPasswordSessionResponse(StartOnlineForgotPasswordSessionInfo data) {
		super(ID, data);
	}
}

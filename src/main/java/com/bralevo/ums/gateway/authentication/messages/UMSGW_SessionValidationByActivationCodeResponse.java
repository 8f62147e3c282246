package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.SessionValidationByActivationCodeInfo;

/**
 * Gateway message UMSGW_SessionValidationByActivationCodeResponse, carrying a SessionValidationByActivationCodeInfo payload.
 */
public class UMSGW_SessionValidationByActivationCodeResponse extends DataResponseMessage<SessionValidationByActivationCodeInfo> {

	public static final long serialVersionUID = 1L;
	public static final int ID = MessagesEnum.UMSGW_SessionValidationByActivationCodeResponse.getId();

	public UMSGW_SessionValidationByActivationCodeResponse() {
		super(ID, null);
	}

	public UMSGW_SessionValidationByActivationCodeResponse(SessionValidationByActivationCodeInfo data) {
		super(ID, data);
	}
}

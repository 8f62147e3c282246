package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.LoginWithTokenError;

/**
 * Error reply to a login with a temporary token; the payload may be null.
 */
public class UMSGW_LoginWithTokenErrorResponse extends DataResponseMessage<LoginWithTokenError> {

	public static final long serialVersionUID = 1L;
	public static final int ID = MessagesEnum.UMSGW_LoginWithTokenErrorResponse.getId();

	public UMSGW_LoginWithTokenErrorResponse() {
		super(ID, null);
	}

	public UMSGW_LoginWithTokenErrorResponse(LoginWithTokenError data) {
		super(ID, data);
	}
}

package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.LoginWithTokenInfo;

/**
 * Success reply to a login with a temporary token, carrying the session's LoginWithTokenInfo.
 */
public class UMSGW_LoginWithTokenResponse extends DataResponseMessage<LoginWithTokenInfo> {

	public static final long serialVersionUID = 1L;
	public static final int ID = MessagesEnum.UMSGW_LoginWithTokenResponse.getId();

	public UMSGW_LoginWithTokenResponse() {
		super(ID, null);
	}

	public UMSGW_LoginWithTokenResponse(LoginWithTokenInfo data) {
		super(ID, data);
	}
}

package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;

/**
 * Logs in with a user name and a temporary token; the service proxy sets both.
 */
public class UMSGW_LoginWithTokenRequest extends AbstractCorrelationIdGalaxyRequest {

	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_LoginWithTokenRequest.getId();

	public String userName;
	public String token;

	public UMSGW_LoginWithTokenRequest() {
		super(ID, 0);
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setToken(String token) {
		this.token = token;
	}
}

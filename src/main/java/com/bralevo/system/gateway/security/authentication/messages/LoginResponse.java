/*
 * Response returned on successful login, carrying the issued AuthenticationToken.
 */
package com.bralevo.system.gateway.security.authentication.messages;

import com.bralevo.core.common.types.api.TypesUtils;
import com.bralevo.core.messages.api.ResponseMessage;
import com.bralevo.system.common.types.api.security.authentication.AuthenticationToken;
import com.bralevo.system.common.types.messages.MessagesEnum;

public class LoginResponse extends ResponseMessage {

	public static final long serialVersionUID = 7279952768011414399L;
	
	public final static Integer ID = MessagesEnum.SystemLoginResponse.getId();
	
	/**
	 * Explicitly initialised to null, so a message built with the no-argument constructor has no
	 * token until setToken is called.
	 */
	public AuthenticationToken token = null;
	public LoginResponse() {
		super(ID, 0);
	}	
	
	public LoginResponse(AuthenticationToken token) {
		super(ID, 0);
		this.token = token;
	}

	public AuthenticationToken getToken() {
		return token;
	}

	public void setToken(AuthenticationToken token) {
		this.token = token;
	}

	@Override
	public String toString() {
		// Appends the token's own toString output unchanged, followed by the superclass text.
		return new StringBuilder().append(TypesUtils.getClassName(getClass()))
			.append("[token=")
			.append(token)			
			.append(", ").append(super.toString()).append("]").toString();
	}	
}

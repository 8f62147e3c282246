/*
 * Response sent when login fails, carrying a single LoginError in a public field.
 */
package com.bralevo.system.gateway.security.authentication.messages;

import com.bralevo.core.common.types.api.TypesUtils;
import com.bralevo.core.messages.api.ResponseMessage;
import com.bralevo.system.common.types.api.security.authentication.LoginError;
import com.bralevo.system.common.types.messages.MessagesEnum;

public class LoginErrorResponse extends ResponseMessage {

	public static final long serialVersionUID = 2113473235458712025L;

	public final static Integer ID = MessagesEnum.SystemLoginErrorResponse.getId();
	
	public LoginErrorResponse() {
		super(ID, 0);
	}
	
	public LoginErrorResponse(LoginError error) {
		super(ID, 0);
		this.error = error;
	}

	/**
	 * Null after the no-argument constructor until setError assigns it.
	 */
	public LoginError error;

	public LoginError getError() {
		return error;
	}

	public void setError(LoginError error) {
		this.error = error;
	}
	
	
	@Override
	public String toString() {
		// Prefixes the runtime class name from TypesUtils, so a subclass prints its own name.
		return new StringBuilder().append(TypesUtils.getClassName(getClass()))
			.append("[error=")
			.append(error)
			.append(", ").append(super.toString()).append("]").toString();
	}
}

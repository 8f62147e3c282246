/*
 * Login request that adds a password to the shared AbstractLoginRequest attributes and exposes it
 * through IUserCredentials.
 */
package com.bralevo.system.gateway.security.authentication.messages;

import com.bralevo.core.common.types.api.SecurityUtils;
import com.bralevo.core.common.types.api.TypesUtils;
import com.bralevo.system.common.types.api.security.authentication.IUserCredentials;
import com.bralevo.system.common.types.messages.MessagesEnum;

public class LoginRequest extends AbstractLoginRequest implements IUserCredentials {

	public static final long serialVersionUID = 5770609550154254793L;
	public final static Integer ID = MessagesEnum.SystemLoginRequest.getId();

	public String password;

	public LoginRequest() {
		// The message id is fixed to SystemLoginRequest; there is no constructor taking another
		// id.
		super(ID, 0);
	}

	@Override
	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	@Override
	public String toString() {
		// Passes the password through SecurityUtils.getMaskedValue before appending. The inherited
		// attributes follow inside brackets.
		return new StringBuilder().append(TypesUtils.getClassName(getClass())).append("[password=")
				.append(SecurityUtils.getMaskedValue(password))
				.append(", [").append(super.toString()).append("]").append("]").toString();
	}
}

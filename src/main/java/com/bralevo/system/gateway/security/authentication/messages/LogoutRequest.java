/*
 * Request asking to log out, with an optional integer logout type.
 */
package com.bralevo.system.gateway.security.authentication.messages;

import com.bralevo.core.common.types.api.TypesUtils;
import com.bralevo.core.messages.api.RequestMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;

public class LogoutRequest extends RequestMessage {
	
	public static final long serialVersionUID = 3670657232935516232L;

	public final static Integer ID = MessagesEnum.SystemLogoutRequest.getId();

	/**
	 * Boxed Integer, so the type may be absent; it stays null unless setType is called.
	 */
	public Integer type;
	
	public LogoutRequest() {
		super(ID, 0);
	}
	
	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}


	@Override
	public String toString() {
		// Prints the type, which may be null, then the superclass text nested in brackets.
		return new StringBuilder().append(TypesUtils.getClassName(getClass())).append("[type=").append(type)
				.append(", [").append(super.toString()).append("]").append("]").toString();
	}
}

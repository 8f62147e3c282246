/*
 * Notification telling the client it has been logged out. It carries no fields beyond the message
 * id.
 */
package com.bralevo.system.gateway.security.authentication.messages;

import com.bralevo.core.common.types.api.TypesUtils;
import com.bralevo.core.messages.api.ResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;

public class LogoutNotification extends ResponseMessage {

	public static final long serialVersionUID = 2222166868676784374L;

	public final static Integer ID = MessagesEnum.SystemLogoutNotification.getId();
	
	public LogoutNotification() {
		super(ID, 0);
	}
	
	@Override
	public String toString() {
		// Prints the runtime class name followed by the superclass text in brackets.
		return new StringBuilder().append(TypesUtils.getClassName(getClass()))
			.append("[").append(super.toString()).append("]").toString();
	}
}

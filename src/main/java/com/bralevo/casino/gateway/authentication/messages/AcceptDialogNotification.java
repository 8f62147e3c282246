/*
 * Response message that carries an accept-dialog notification payload under the ID read from
 * MessagesEnum.CasinoDialogNotification; the no-argument constructor passes null as the payload.
 */
package com.bralevo.casino.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.api.security.authentication.AcceptDialogNotificationInfo;
import com.bralevo.system.common.types.messages.MessagesEnum;

public class AcceptDialogNotification extends DataResponseMessage<AcceptDialogNotificationInfo> {

	private static final long serialVersionUID = 7852310688280329222L;

	public static final int ID = MessagesEnum.CasinoDialogNotification.getId(); 
	
	public AcceptDialogNotification(){
		super(ID , null);
	}

	public AcceptDialogNotification(AcceptDialogNotificationInfo data) {
		super(ID , data);
	}

}

/*
 * Notification delivering a user's NicknameInfo in a public field, alongside the message id.
 */
package com.bralevo.system.gateway.security.authentication.messages;

import com.bralevo.core.messages.api.ResponseMessage;
import com.bralevo.system.common.types.api.security.authentication.NicknameInfo;
import com.bralevo.system.common.types.messages.MessagesEnum;

public class NicknameNotification extends ResponseMessage {

	public static final long serialVersionUID = 2658333347458164637L;

	public final static Integer ID = MessagesEnum.SystemUserNicknameNotification.getId();	

	/**
	 * Null until the one-argument constructor or setNicknameInfo assigns it.
	 */
	public NicknameInfo nicknameInfo  = null;
	
	public NicknameNotification() {
		super(ID, 0);
	}
	
	public NicknameNotification(NicknameInfo nicknameInfo) {
		super(ID, 0);
		this.nicknameInfo = nicknameInfo;
	}

	public NicknameInfo getNicknameInfo() {
		return nicknameInfo;
	}

	public void setNicknameInfo(NicknameInfo nicknameInfo) {
		this.nicknameInfo = nicknameInfo;
	}

	@Override
	public String toString() {
		// Uses a fixed class-name literal, unlike the TypesUtils-based toString methods. A
		// subclass would therefore still print as NicknameNotification.
		return new StringBuilder("NicknameNotification [nicknameInfo=").append(nicknameInfo)
				.append(", ").append(super.toString()).append("]").toString();
	}	
}

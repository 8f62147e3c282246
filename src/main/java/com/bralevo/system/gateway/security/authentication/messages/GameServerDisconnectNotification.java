/*
 * Notification that carries a GameServerDisconnectInfo describing a game server disconnect. The
 * info is held in a public field rather than passed to the superclass as a data payload.
 */
package com.bralevo.system.gateway.security.authentication.messages;

import com.bralevo.core.common.types.api.TypesUtils;
import com.bralevo.core.messages.api.ResponseMessage;
import com.bralevo.system.common.types.api.security.authentication.GameServerDisconnectInfo;
import com.bralevo.system.common.types.messages.MessagesEnum;

public class GameServerDisconnectNotification extends ResponseMessage{

	public static final long serialVersionUID = -8774507812256156770L;

	public final static Integer ID = MessagesEnum.SystemGameServerDisconnectNotification.getId();
	
	public GameServerDisconnectNotification() {
		super(ID, 0);
	}
	
	public GameServerDisconnectNotification(GameServerDisconnectInfo info) {
		super(ID, 0);
		this.info = info;
	}

	/**
	 * Declared after the constructors. It is still null until the one-argument constructor or
	 * setInfo assigns it.
	 */
	public GameServerDisconnectInfo info;

	public GameServerDisconnectInfo getInfo() {
		return info;
	}

	public void setInfo(GameServerDisconnectInfo info) {
		this.info = info;
	}
	

	@Override
	public String toString() {
		// Starts with the runtime class name from TypesUtils rather than a fixed literal, then the
		// info and the superclass text.
		return new StringBuilder().append(TypesUtils.getClassName(getClass()))
			.append("[info=")
			.append(info)
			.append(", ").append(super.toString()).append("]").toString();
	}
}

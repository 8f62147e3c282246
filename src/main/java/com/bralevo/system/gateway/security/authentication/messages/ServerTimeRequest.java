/*
 * A request message that carries a single window identifier and exposes it through getWindowId for
 * IGameRequest; its message id is read from the LiveServerTimeRequest constant of MessagesEnum.
 */
package com.bralevo.system.gateway.security.authentication.messages;

import com.bralevo.core.messages.api.RequestMessage;
import com.bralevo.system.common.types.api.game.IGameRequest;
import com.bralevo.system.common.types.messages.MessagesEnum;

public class ServerTimeRequest  extends RequestMessage implements IGameRequest {
	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.LiveServerTimeRequest.getId();
	
	/**
	 * Null until set directly or through setWindowId, since the constructor does not touch it.
	 */
	public String windowId;

	public ServerTimeRequest() {
		super(ID, 0);
	}

	@Override
	public String getWindowId() {
		return windowId;
	}

	public void setWindowId(String windowId) {
		this.windowId = windowId;
	}	

	@Override
	public String toString() {
		// With a superclass string S the result is "ServerTimeRequest [, [S]]".
		return new StringBuilder("ServerTimeRequest [, [").append(super.toString()).append("]").append("]").toString();
	}
}

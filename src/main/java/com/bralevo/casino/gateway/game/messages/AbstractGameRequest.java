/*
 * Abstract base for game requests that adds a window identifier to RequestMessage and passes 0 as
 * the base's second constructor argument for every subclass.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.requests.IGameRequest;
import com.bralevo.core.messages.api.RequestMessage;

public abstract class AbstractGameRequest extends RequestMessage implements IGameRequest {

	private static final long serialVersionUID = 2727524950677572873L;
	/**
	 * Defaults to the string "0" rather than null, so getWindowId returns a value even when it is
	 * never set.
	 */
	public String windowId = "0";

	public AbstractGameRequest(Integer id) {
		super(id, 0);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("AbstractGameRequest [");
		sb.append("windowId=" + this.windowId + ", ");
		sb.append(super.toString());
		sb.append("]");
		return sb.toString();
	}

	@Override
	public String getWindowId() {
		return windowId;
	}
	public void setWindowId(String windowId) {
		this.windowId = windowId;
	}

}

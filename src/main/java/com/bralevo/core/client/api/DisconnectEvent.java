/*
 * Payload-free ResponseMessage with fixed ID -101 that signals a disconnection; toString returns
 * only its name.
 */
package com.bralevo.core.client.api;

import com.bralevo.core.messages.api.ResponseMessage;

public final class DisconnectEvent extends ResponseMessage {
	public static final int ID = -101;
	public static final long serialVersionUID = -886920806080831217L;

	public DisconnectEvent() {
		super(ID, 0);
	}

	@Override
	public String toString() {
		return "DisconnectEvent";
	}
}

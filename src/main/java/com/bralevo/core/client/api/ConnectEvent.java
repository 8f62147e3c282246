/*
 * Payload-free ResponseMessage with fixed ID -100 that signals a connection; toString returns only
 * its name.
 */
package com.bralevo.core.client.api;

import com.bralevo.core.messages.api.ResponseMessage;

public final class ConnectEvent extends ResponseMessage {
	public static final int ID = -100;
	public static final long serialVersionUID = -886920806080831217L;
	
	public ConnectEvent() {
		super(ID, 0);
	}

	@Override
	public String toString() {
		return "ConnectEvent";
	}
}

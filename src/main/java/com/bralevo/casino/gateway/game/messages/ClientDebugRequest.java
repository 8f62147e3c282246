/*
 * Game request carrying a list of client debug message strings, exposed through
 * IClientDebugRequest.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.requests.IClientDebugRequest;

import java.util.List;

public class ClientDebugRequest extends AbstractGameRequest implements IClientDebugRequest {

	private static final long serialVersionUID = 8626860609810327645L;

	public static final int ID = MessagesEnumCasino.CasinoClientDebugRequest.getId(); 

	/**
	 * Null until set; the getter hands out this same list, so a change by the caller shows up in
	 * the request.
	 */
	public List<String> clientDebugMessages;

	@GwtIncompatible
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("ClientDebugRequest [");
		// Prints only the list, without the inherited window ID or the base message details.
		sb.append("clientDebugMessages=" + clientDebugMessages + "]");
		return sb.toString();
	}
	
	public ClientDebugRequest() {
		super(ID);
	}

	@Override
	public List<String> getClientDebugMessages() {
		return clientDebugMessages;
	}

	public void setClientDebugMessages(List<String> clientDebugMessages) {
		this.clientDebugMessages = clientDebugMessages;
	}

}

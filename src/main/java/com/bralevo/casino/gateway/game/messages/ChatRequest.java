/*
 * Game request carrying one chat message string plus the inherited window ID, exposed through
 * IChatRequest.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.requests.IChatRequest;

/**
 * Implementation of {@link IChatRequest}.
 */
public class ChatRequest extends AbstractGameRequest implements IChatRequest  {

	private static final long serialVersionUID = -418546283163963985L;

	public static final int ID = MessagesEnumCasino.CasinoChatRequest.getId(); 

	/**
	 * Null until set; no length or content check is made here.
	 */
	public String chatMessage;

	@GwtIncompatible
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("ChatRequest [");
		// The message text goes into the log output verbatim, before the inherited fields.
		sb.append("chatMessage=" + chatMessage + ", ");
		sb.append(super.toString());
		sb.append("]");
		return sb.toString();
	}

	public ChatRequest() {
		super(ID);
	}
	
	@Override
	public String getChatMessage() {
		return chatMessage;
	}

	public void setChatMessage(String chatMessage) {
		this.chatMessage = chatMessage;
	}
	
}

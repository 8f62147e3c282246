/*
 * Subscribe request holding two strings, a correlation ID and a request body, under the ID set by
 * the constructor. Both fields are public and are also exposed through plain getters and setters
 * that read and write them directly, with no validation.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.gateway.game.messages.AbstractGameRequest;

public class PlayerDialogSubscribeRequest extends AbstractGameRequest {
	
	public static final int ID = MessagesEnumCasino.CasinoPlayerDialogSubscribeRequest.getId();
	
	public String correlationId;
	public String playerDialogSubscribeRequestJSON;

	@Override
	@GwtIncompatible
	public String toString() {
		// Combines the message ID from getID(), both fields and the superclass's own toString
		// output; null fields print as null.
		return "PlayerDialogSubscribeRequest [ID="+getID() +", "
				+ ", correlationId=" + correlationId
				+ ", playerDialogSubscribeRequestJSON=" + playerDialogSubscribeRequestJSON
				+ super.toString() + "]";
	}

	public PlayerDialogSubscribeRequest() {
		super(ID);
	}
	
	public String getCorrelationId() {
		return correlationId;
	}
	
	public String getPlayerDialogSubscribeRequestJSON() {
		return playerDialogSubscribeRequestJSON;
	}
	
	public void setCorrelationId(String correlationId) {
		this.correlationId = correlationId;
	}
	
	public void setPlayerDialogSubscribeRequestJSON(String playerDialogSubscribeRequestJSON) {
		this.playerDialogSubscribeRequestJSON = playerDialogSubscribeRequestJSON;
	}
}

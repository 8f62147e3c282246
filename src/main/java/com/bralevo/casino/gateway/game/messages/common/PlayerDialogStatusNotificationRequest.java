/*
 * Request carrying PlayerDialogStatusRequestData; the constructor fixes the message ID, and the
 * payload is attached afterwards through the public field or setPayload, which both touch the same
 * field.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.requests.PlayerDialogStatusRequestData;
import com.bralevo.casino.gateway.game.messages.AbstractGameRequest;

public class PlayerDialogStatusNotificationRequest extends AbstractGameRequest {
	
	public static final int ID = MessagesEnumCasino.CasinoPlayerDialogStatusNotificationRequest.getId();
	public PlayerDialogStatusRequestData payload;
	
	public PlayerDialogStatusNotificationRequest(){
		super(ID);
	}

	public PlayerDialogStatusRequestData getPayload() {
		return payload;
	}

	public void setPayload(PlayerDialogStatusRequestData payload) {
		this.payload = payload;
	}

	@Override
	@GwtIncompatible
	public String toString() {
		// String concatenation prints a null payload as the text null, so this does not throw
		// before the payload is set; otherwise it uses the payload's own toString.
		return "PlayerDialogStatusNotificationRequest [payload=" + payload + "]";
	}
}

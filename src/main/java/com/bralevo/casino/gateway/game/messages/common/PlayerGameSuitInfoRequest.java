/*
 * Request with no payload of its own; the message ID set in the constructor is all it adds to the
 * base request.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.gateway.game.messages.AbstractGameRequest;

public class PlayerGameSuitInfoRequest extends AbstractGameRequest {
	
	public static final int ID = MessagesEnumCasino.CasinoPlayerGameSuitInfoRequest.getId();

	public PlayerGameSuitInfoRequest(){
		super(ID);
	}

	@Override
	@GwtIncompatible
	public String toString() {
		// Constant text, since the class has no fields to show.
		return "PlayerGameSuitInfoRequest []";
	}

}

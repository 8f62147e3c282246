/*
 * Field-free request identified by the CasinoJackpotUpdatesSubscribeRequest id; unlike the game
 * requests here, it extends RequestMessage directly and passes 0 as the second constructor
 * argument.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.core.messages.api.RequestMessage;

public class JackpotUpdatesSubscribeRequest extends RequestMessage {

	private static final long serialVersionUID = -8577098145860574648L;

	public static final int ID = MessagesEnumCasino.CasinoJackpotUpdatesSubscribeRequest.getId();

	/**
	 * default ctor
	 */
	public JackpotUpdatesSubscribeRequest() {
		super(ID, 0);
	}
	
	@Override
	@GwtIncompatible
	public String toString(){
		// Adds nothing but the parent's text, giving "JackpotUpdatesSubscribeRequest [" plus that
		// text and "]".
		return "JackpotUpdatesSubscribeRequest [" + super.toString() + "]";
	}
}

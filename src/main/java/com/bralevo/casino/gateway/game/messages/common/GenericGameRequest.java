/*
 * Request carrying one free-form string under the ID from the casino message enum. The string is
 * public, is also reachable by getter and setter, and is neither checked nor parsed here.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.gateway.game.messages.AbstractGameRequest;

/**
 * Encodes/decodes custom CasinoGenericGameRequest Command<br>
 * Command: CasinoGenericGameRequest
 */

public class GenericGameRequest extends AbstractGameRequest {
    public static final int	 ID		= MessagesEnumCasino.CasinoGenericGameRequest.getId();

	public String genericMessage;

	@GwtIncompatible
	@Override
	public String toString() {
		// The value is wrapped in single quotes, so an empty string prints as '' and an unset one
		// prints as 'null'.
		return "GenericGameRequest{" +
				"genericMessage='" + genericMessage + '\'' +
				'}';
	}

	public GenericGameRequest() {
		super(ID);
	}

	public String getGenericMessage() {
		return genericMessage;
	}

	public void setGenericMessage(String genericMessage) {
		this.genericMessage = genericMessage;
	}
}

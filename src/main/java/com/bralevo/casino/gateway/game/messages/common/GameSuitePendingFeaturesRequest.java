/*
 * Request with no fields of its own, so the message ID read from the casino message enum is all it
 * adds to AbstractGameRequest.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.gateway.game.messages.AbstractGameRequest;

/**
 * Encodes/decodes custom CasinoGameSuitePendingFeaturesRequest Command<br>
 * Command: CasinoGameSuitePendingFeaturesRequest
 */

public class GameSuitePendingFeaturesRequest extends AbstractGameRequest {    
    public static final int ID = MessagesEnumCasino.CasinoGameSuitePendingFeaturesRequest.getId();

    
    public GameSuitePendingFeaturesRequest() {
    	super(ID);
    }

    @GwtIncompatible
	@Override
	public String toString() {
		// With no fields to report, this always returns the same fixed text.
		return "GameSuitePendingFeaturesRequest []";
	}

}

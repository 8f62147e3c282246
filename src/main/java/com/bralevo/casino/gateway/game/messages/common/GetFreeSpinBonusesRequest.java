/*
 * Request with no fields of its own, so the casino message ID passed to AbstractGameRequest is all
 * it carries.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.gateway.game.messages.AbstractGameRequest;

/**
 * Encodes/decodes custom CasinoGetFreeSpinBonusesRequest Command<br>
 * Command: CasinoGetFreeSpinBonusesRequest
 */

public class GetFreeSpinBonusesRequest extends AbstractGameRequest {    
    public static final int ID = MessagesEnumCasino.CasinoGetFreeSpinBonusesRequest.getId();

    
    public GetFreeSpinBonusesRequest() {
    	super(ID);
    }
    
    @GwtIncompatible
	@Override
	public String toString() {
		// With no fields to report, this always returns the same fixed text.
		return "GetFreeSpinBonusesRequest []";
	}
    
}

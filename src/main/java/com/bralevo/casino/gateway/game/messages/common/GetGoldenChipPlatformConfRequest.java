/*
 * Request with no fields of its own, so the casino message ID passed to AbstractGameRequest is all
 * it adds.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.gateway.game.messages.AbstractGameRequest;

/**
 * Encoding/Decoding class for CasinoGetGoldenChipPlatformConfRequest.
 */

public class GetGoldenChipPlatformConfRequest extends AbstractGameRequest {
	public static final int ID = MessagesEnumCasino.CasinoGetGoldenChipPlatformConfRequest.getId();
	
	
	public GetGoldenChipPlatformConfRequest() {
		super(ID);
	}

    @Override
    @GwtIncompatible
    public String toString() {
        // With no fields to report, this always returns the same fixed text with empty braces.
        return "GetGoldenChipPlatformConfRequest{}";
    }
}

/*
 * Response message that wraps a ConvertedServerTimeInfo payload under its casino message ID. The
 * no-argument constructor passes a null payload to DataResponseMessage, and the other passes the
 * supplied info unchanged.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.response.ConvertedServerTimeInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

/**
 * Encodes/decodes custom Gateway CasinoConvertedServerTimeResponse Command<br>
 * Command: CasinoConvertedServerTimeResponse
 */

public class ConvertedServerTimeResponse  extends DataResponseMessage<ConvertedServerTimeInfo> {

    public static final int ID = MessagesEnumCasino.CasinoConvertedServerTimeResponse.getId();

	public ConvertedServerTimeResponse() {
        super(ID, null);
    }
    
    public ConvertedServerTimeResponse(ConvertedServerTimeInfo convertedServerTimeInfo) {
    	super(ID, convertedServerTimeInfo);
    }
}

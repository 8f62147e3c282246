/*
 * Wraps a BjtoptStandCommandError as the payload of a DataResponseMessage tagged with the
 * stand-command error-response ID from MessagesEnumCasino.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.error.BjtoptStandCommandError;
import com.bralevo.core.messages.api.DataResponseMessage;

public class BjtoptStandCommandErrorResponse extends DataResponseMessage<BjtoptStandCommandError> {
    /**
     * Resolved once at class initialization and shared by every instance.
     */
    public static final int ID                         = MessagesEnumCasino.CasinoBjtoptStandCommandErrorResponse.getId();
    
    public BjtoptStandCommandErrorResponse() {
	super(ID, null);
    }

    public BjtoptStandCommandErrorResponse(BjtoptStandCommandError data) {
	super(ID, data);
    }
}

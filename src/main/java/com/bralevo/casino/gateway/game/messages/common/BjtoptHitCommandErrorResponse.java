/*
 * Wraps a BjtoptHitCommandError as the payload of a DataResponseMessage tagged with the
 * hit-command error-response ID from MessagesEnumCasino.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.error.BjtoptHitCommandError;
import com.bralevo.core.messages.api.DataResponseMessage;

public class BjtoptHitCommandErrorResponse extends DataResponseMessage<BjtoptHitCommandError> {
    /**
     * Resolved once at class initialization and shared by every instance.
     */
    public static final int ID                         = MessagesEnumCasino.CasinoBjtoptHitCommandErrorResponse.getId();
    
    public BjtoptHitCommandErrorResponse() {
	super(ID, null);
    }

    public BjtoptHitCommandErrorResponse(BjtoptHitCommandError data) {
	super(ID, data);
    }
}

/*
 * Wraps a BjtoptDoubleCommandError as the payload of a DataResponseMessage tagged with the
 * double-command error-response ID from MessagesEnumCasino.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.error.BjtoptDoubleCommandError;
import com.bralevo.core.messages.api.DataResponseMessage;

public class BjtoptDoubleCommandErrorResponse extends DataResponseMessage<BjtoptDoubleCommandError> {
    public static final int ID                         = MessagesEnumCasino.CasinoBjtoptDoubleCommandErrorResponse.getId();
    
    public BjtoptDoubleCommandErrorResponse() {
	// Starts with a null payload; the other constructor supplies the error.
	super(ID, null);
    }

    public BjtoptDoubleCommandErrorResponse(BjtoptDoubleCommandError data) {
	super(ID, data);
    }
}

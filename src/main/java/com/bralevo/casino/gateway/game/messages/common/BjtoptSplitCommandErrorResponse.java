/*
 * Wraps a BjtoptSplitCommandError as the payload of a DataResponseMessage tagged with the
 * split-command error-response ID from MessagesEnumCasino.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.error.BjtoptSplitCommandError;
import com.bralevo.core.messages.api.DataResponseMessage;

public class BjtoptSplitCommandErrorResponse extends DataResponseMessage<BjtoptSplitCommandError> {
    public static final int ID                         = MessagesEnumCasino.CasinoBjtoptSplitCommandErrorResponse.getId();
    
    public BjtoptSplitCommandErrorResponse() {
	// Starts with a null payload; the other constructor supplies the error.
	super(ID, null);
    }

    public BjtoptSplitCommandErrorResponse(BjtoptSplitCommandError data) {
	super(ID, data);
    }
}

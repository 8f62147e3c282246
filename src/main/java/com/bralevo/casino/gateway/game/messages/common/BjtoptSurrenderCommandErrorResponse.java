/*
 * Wraps a BjtoptSurrenderCommandError as the payload of a DataResponseMessage tagged with the
 * surrender-command error-response ID from MessagesEnumCasino.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.error.BjtoptSurrenderCommandError;
import com.bralevo.core.messages.api.DataResponseMessage;

public class BjtoptSurrenderCommandErrorResponse extends DataResponseMessage<BjtoptSurrenderCommandError> {
    public static final int ID                         = MessagesEnumCasino.CasinoBjtoptSurrenderCommandErrorResponse.getId();
    
    public BjtoptSurrenderCommandErrorResponse() {
	// Starts with a null payload; the other constructor supplies the error object.
	super(ID, null);
    }

    public BjtoptSurrenderCommandErrorResponse(BjtoptSurrenderCommandError data) {
	super(ID, data);
    }
}

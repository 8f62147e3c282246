/*
 * Wraps a BjtoptPlayRoundCommandError as the payload of a DataResponseMessage tagged with the
 * play-round error-response ID from MessagesEnumCasino.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.error.BjtoptPlayRoundCommandError;
import com.bralevo.core.messages.api.DataResponseMessage;

public class BjtoptPlayRoundCommandErrorResponse extends DataResponseMessage<BjtoptPlayRoundCommandError> {
    /**
     * Resolved once at class initialization and passed by both constructors.
     */
    public static final int ID                         = MessagesEnumCasino.CasinoBjtoptPlayRoundCommandErrorResponse.getId();
    
    public BjtoptPlayRoundCommandErrorResponse() {
	super(ID, null);
    }

    public BjtoptPlayRoundCommandErrorResponse(BjtoptPlayRoundCommandError data) {
	super(ID, data);
    }
}

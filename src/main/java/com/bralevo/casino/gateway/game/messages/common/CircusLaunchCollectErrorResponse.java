/*
 * Wraps a CircusLaunchCollectError as the payload of a DataResponseMessage tagged with the
 * launch-collect error-response ID from MessagesEnumCasino.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.error.CircusLaunchCollectError;
import com.bralevo.core.messages.api.DataResponseMessage;

public class CircusLaunchCollectErrorResponse extends DataResponseMessage<CircusLaunchCollectError> {
    public static final int ID                         = MessagesEnumCasino.CasinoCircusLaunchCollectErrorResponse.getId();
    
    public CircusLaunchCollectErrorResponse() {
	// Starts with a null payload; the other constructor supplies the error.
	super(ID, null);
    }

    public CircusLaunchCollectErrorResponse(CircusLaunchCollectError data) {
	super(ID, data);
    }
}

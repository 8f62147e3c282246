/*
 * Wraps a CircusLaunchStartError as the payload of a DataResponseMessage tagged with the
 * launch-start error-response ID from MessagesEnumCasino.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.error.CircusLaunchStartError;
import com.bralevo.core.messages.api.DataResponseMessage;

public class CircusLaunchStartErrorResponse extends DataResponseMessage<CircusLaunchStartError> {
    public static final int ID                         = MessagesEnumCasino.CasinoCircusLaunchStartErrorResponse.getId();
    
    public CircusLaunchStartErrorResponse() {
	// Starts with a null payload; the other constructor supplies the error.
	super(ID, null);
    }

    public CircusLaunchStartErrorResponse(CircusLaunchStartError data) {
	super(ID, data);
    }
}

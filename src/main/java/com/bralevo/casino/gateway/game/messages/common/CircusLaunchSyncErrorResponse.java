/*
 * Wraps a CircusLaunchSyncError as the payload of a DataResponseMessage tagged with the
 * launch-sync error-response ID from MessagesEnumCasino.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.error.CircusLaunchSyncError;
import com.bralevo.core.messages.api.DataResponseMessage;

public class CircusLaunchSyncErrorResponse extends DataResponseMessage<CircusLaunchSyncError> {
    public static final int ID                         = MessagesEnumCasino.CasinoCircusLaunchSyncErrorResponse.getId();
    
    public CircusLaunchSyncErrorResponse() {
	// Starts with a null payload; the other constructor supplies the error.
	super(ID, null);
    }

    public CircusLaunchSyncErrorResponse(CircusLaunchSyncError data) {
	super(ID, data);
    }
}

/*
 * Response message that wraps a CircusLaunchSyncInfo payload under its casino message ID. The
 * no-argument constructor hands DataResponseMessage a null payload, and the other constructor
 * passes the given info through unchanged.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.response.CircusLaunchSyncInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

/**
 * Encodes/decodes custom Gateway CasinoCircusLaunchSyncResponse Command<br>
 * Command: CasinoCircusLaunchSyncResponse
 */

public class CircusLaunchSyncResponse  extends DataResponseMessage<CircusLaunchSyncInfo> {

    public static final int ID = MessagesEnumCasino.CasinoCircusLaunchSyncResponse.getId();

	public CircusLaunchSyncResponse() {
        super(ID, null);
    }

    public CircusLaunchSyncResponse(CircusLaunchSyncInfo circusSyncInfo) {
        super(ID, circusSyncInfo);
    }

}

/*
 * Server-to-client notification that carries a SessionLimitsUpdateInfo payload under the casino
 * session-limits message ID, which is read from the message enum once when the class is
 * initialized.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.notification.SessionLimitsUpdateInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class SessionLimitsUpdateNotification extends DataResponseMessage<SessionLimitsUpdateInfo> {
    
    private static final long serialVersionUID = 4563296992436037930L;
    
    public final static int ID = MessagesEnumCasino.CasinoSessionLimitsUpdateNotification.getId();

    /**
     * The no-argument form gives the parent the same ID but a null payload.
     */
    public SessionLimitsUpdateNotification() {
        super(ID, null);
    }

    public SessionLimitsUpdateNotification(SessionLimitsUpdateInfo data) {
        super(ID, data);
    }
}

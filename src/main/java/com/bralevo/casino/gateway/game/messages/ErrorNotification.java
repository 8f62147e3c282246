/*
 * Notification message that carries an ErrorNotificationInfo payload under the id of
 * CasinoErrorNotification.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.notification.ErrorNotificationInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class ErrorNotification extends DataResponseMessage<ErrorNotificationInfo> {
    
    private static final long serialVersionUID = 20130221L;

    /**
     * Both constructors use this id, so every instance carries it.
     */
    public static final int ID = MessagesEnumCasino.CasinoErrorNotification.getId();

    public ErrorNotification() {
        // Creates the notification with a null info payload.
        super(ID, null);
    }
    
    public ErrorNotification(ErrorNotificationInfo info) {
        super(ID, info);
    }

}

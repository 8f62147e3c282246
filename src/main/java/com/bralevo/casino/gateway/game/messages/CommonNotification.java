/*
 * Notification message that carries a CommonNotificationInfo payload under the id of
 * CasinoCommonNotification.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.notification.CommonNotificationInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class CommonNotification extends DataResponseMessage<CommonNotificationInfo> {

    private static final long serialVersionUID = 8173742057605025811L;

    /**
     * Every instance passes this id to the parent, whichever constructor is used.
     */
    public static final int ID = MessagesEnumCasino.CasinoCommonNotification.getId();

    public CommonNotification(){
        // Creates the notification with no payload (null data).
        super(ID, null);
    }

    public CommonNotification(CommonNotificationInfo data) {
        super(ID, data);
    }

}

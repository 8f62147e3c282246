/*
 * Pushes gambling session details to a client as a GamblingSessionNotificationInfo payload. It is
 * built on the same data-response base class as the replies in this package, with its ID read once
 * from MessagesEnum.
 */
package com.bralevo.ums.gateway.wallet.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.wallet.notification.GamblingSessionNotificationInfo;

/**
 * A notification to a gambling client about the player's gambling session.
 */
public class UMSGW_GamblingSessionNotification extends DataResponseMessage<GamblingSessionNotificationInfo> {
    public static final Integer ID = MessagesEnum.UMSGW_GamblingSessionNotification.getId();

    /**
     * The class fixes a non-default serialVersionUID. Changing it makes Java serialization reject
     * instances written with the current value.
     */
    public static final long serialVersionUID = -253581441851129138L;

    public UMSGW_GamblingSessionNotification(GamblingSessionNotificationInfo data) {
        super(ID, data);
    }

    public UMSGW_GamblingSessionNotification() {
        this(null);
    }
}

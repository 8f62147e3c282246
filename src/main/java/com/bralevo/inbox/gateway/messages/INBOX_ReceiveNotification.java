/*
 * Notification that carries ReceiveNotificationInfo under the INBOX_ReceiveNotification id, built
 * on DataResponseMessage like the responses.
 */
package com.bralevo.inbox.gateway.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.inbox.common.types.MessagesEnumInbox;
import com.bralevo.inbox.common.types.response.ReceiveNotificationInfo;

public class INBOX_ReceiveNotification
    extends DataResponseMessage<ReceiveNotificationInfo> {
    public static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnumInbox.INBOX_ReceiveNotification.id;

    /**
     * This constructor leaves the payload null, while the one-argument form builds the
     * notification with its ReceiveNotificationInfo.
     */
    public INBOX_ReceiveNotification() {
        super(ID, null);
    }

    public INBOX_ReceiveNotification(ReceiveNotificationInfo data) {
        super(ID, data);
    }
}

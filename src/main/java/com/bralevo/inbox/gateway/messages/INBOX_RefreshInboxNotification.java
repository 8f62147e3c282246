/*
 * Notification that carries RefreshInboxNotificationInfo under the INBOX_RefreshInboxNotification
 * id, built on the same DataResponseMessage base as the responses.
 */
package com.bralevo.inbox.gateway.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.inbox.common.types.MessagesEnumInbox;
import com.bralevo.inbox.common.types.response.RefreshInboxNotificationInfo;

public class INBOX_RefreshInboxNotification
    extends DataResponseMessage<RefreshInboxNotificationInfo> {
    public static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnumInbox.INBOX_RefreshInboxNotification.id;

    /**
     * The payload starts out null here, while the second constructor sets the
     * RefreshInboxNotificationInfo directly.
     */
    public INBOX_RefreshInboxNotification() {
        super(ID, null);
    }

    public INBOX_RefreshInboxNotification(RefreshInboxNotificationInfo data) {
        super(ID, data);
    }
}

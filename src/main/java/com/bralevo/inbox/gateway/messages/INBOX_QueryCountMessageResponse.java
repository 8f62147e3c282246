/*
 * Response to a count request: it carries a QueryCountMessageInfo payload under the
 * INBOX_QueryCountResponse id.
 */
package com.bralevo.inbox.gateway.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.inbox.common.types.MessagesEnumInbox;
import com.bralevo.inbox.common.types.response.QueryCountMessageInfo;

public class INBOX_QueryCountMessageResponse
    extends DataResponseMessage<QueryCountMessageInfo> {
    public static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnumInbox.INBOX_QueryCountResponse.id;

    /**
     * The payload starts out null here, while the second constructor supplies the
     * QueryCountMessageInfo directly.
     */
    public INBOX_QueryCountMessageResponse() {
        super(ID, null);
    }

    public INBOX_QueryCountMessageResponse(QueryCountMessageInfo data) {
        super(ID, data);
    }
}

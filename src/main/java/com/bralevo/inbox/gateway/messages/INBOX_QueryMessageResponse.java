/*
 * Response to a list query: it wraps a QueryMessageInfo payload under the INBOX_QueryResponse id.
 */
package com.bralevo.inbox.gateway.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.inbox.common.types.MessagesEnumInbox;
import com.bralevo.inbox.common.types.response.QueryMessageInfo;

public class INBOX_QueryMessageResponse
    extends DataResponseMessage<QueryMessageInfo> {
    public static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnumInbox.INBOX_QueryResponse.id;

    /**
     * This no-argument form leaves the payload null, while the other constructor passes the
     * QueryMessageInfo to the base.
     */
    public INBOX_QueryMessageResponse() {
        super(ID, null);
    }

    public INBOX_QueryMessageResponse(QueryMessageInfo data) {
        super(ID, data);
    }
}

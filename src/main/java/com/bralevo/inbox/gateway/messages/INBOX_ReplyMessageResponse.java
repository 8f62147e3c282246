/*
 * Response to a reply request: it wraps a ReplyMessageInfo payload under the INBOX_ReplyResponse
 * id.
 */
package com.bralevo.inbox.gateway.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.inbox.common.types.MessagesEnumInbox;
import com.bralevo.inbox.common.types.response.ReplyMessageInfo;

public class INBOX_ReplyMessageResponse
    extends DataResponseMessage<ReplyMessageInfo> {
    public static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnumInbox.INBOX_ReplyResponse.id;

    /**
     * This no-argument form builds the message with a null payload, while the other one supplies
     * the ReplyMessageInfo.
     */
    public INBOX_ReplyMessageResponse() {
        super(ID, null);
    }

    public INBOX_ReplyMessageResponse(ReplyMessageInfo data) {
        super(ID, data);
    }
}

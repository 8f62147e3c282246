/*
 * Response to a delete request: it wraps a DeleteMessageInfo payload under the
 * INBOX_DeleteResponse id.
 */
package com.bralevo.inbox.gateway.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.inbox.common.types.MessagesEnumInbox;
import com.bralevo.inbox.common.types.response.DeleteMessageInfo;

public class INBOX_DeleteMessageResponse
    extends DataResponseMessage<DeleteMessageInfo> {
    public static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnumInbox.INBOX_DeleteResponse.id;

    /**
     * The no-argument form builds the message with a null payload, while the other constructor
     * supplies it directly.
     */
    public INBOX_DeleteMessageResponse() {
        super(ID, null);
    }

    public INBOX_DeleteMessageResponse(DeleteMessageInfo data) {
        super(ID, data);
    }
}

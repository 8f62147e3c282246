/*
 * Response to a send request, wrapping a SendMessageInfo payload under the INBOX_SendResponse ID.
 * The no-argument constructor leaves the payload null, and the other constructor supplies it
 * directly.
 */
package com.bralevo.inbox.gateway.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.inbox.common.types.MessagesEnumInbox;
import com.bralevo.inbox.common.types.response.SendMessageInfo;

public class INBOX_SendMessageResponse extends DataResponseMessage<SendMessageInfo> {
    public static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnumInbox.INBOX_SendResponse.id;

    public INBOX_SendMessageResponse() {
        super(ID, null);
    }

    public INBOX_SendMessageResponse(SendMessageInfo data) {
        super(ID, data);
    }
}

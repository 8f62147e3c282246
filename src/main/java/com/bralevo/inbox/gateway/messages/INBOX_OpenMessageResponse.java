/*
 * Response to an open request: it carries OpenMessageInfo as its data under the INBOX_OpenResponse
 * id.
 */
package com.bralevo.inbox.gateway.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.inbox.common.types.MessagesEnumInbox;
import com.bralevo.inbox.common.types.response.OpenMessageInfo;

public class INBOX_OpenMessageResponse
    extends DataResponseMessage<OpenMessageInfo> {
    public static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnumInbox.INBOX_OpenResponse.id;

    /**
     * This form builds the message with a null payload, while the one-argument constructor sets
     * the OpenMessageInfo.
     */
    public INBOX_OpenMessageResponse() {
        super(ID, null);
    }

    public INBOX_OpenMessageResponse(OpenMessageInfo data) {
        super(ID, data);
    }
}

/*
 * Response carrying the DetailsMessageInfo for a details request, sent under the
 * INBOX_DetailsResponse id.
 */
package com.bralevo.inbox.gateway.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.inbox.common.types.MessagesEnumInbox;
import com.bralevo.inbox.common.types.response.DetailsMessageInfo;

public class INBOX_DetailsMessageResponse
    extends DataResponseMessage<DetailsMessageInfo> {
    public static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnumInbox.INBOX_DetailsResponse.id;

    /**
     * The payload starts out null here, while the second constructor builds the message with its
     * DetailsMessageInfo already in place.
     */
    public INBOX_DetailsMessageResponse() {
        super(ID, null);
    }

    public INBOX_DetailsMessageResponse(DetailsMessageInfo data) {
        super(ID, data);
    }
}

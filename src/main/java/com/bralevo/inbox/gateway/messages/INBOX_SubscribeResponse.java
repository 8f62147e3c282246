/*
 * Response to a subscribe request, holding a SubscribeInfo payload under the
 * INBOX_SubscribeResponse ID, with a null payload from the no-argument constructor. The payload
 * lives in the superclass, and Lombok equals skips superclass state, so instances compare equal
 * regardless of payload.
 */
package com.bralevo.inbox.gateway.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.inbox.common.types.MessagesEnumInbox;
import com.bralevo.inbox.common.types.response.SubscribeInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class INBOX_SubscribeResponse extends DataResponseMessage<SubscribeInfo> {
    public static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnumInbox.INBOX_SubscribeResponse.id;

    public INBOX_SubscribeResponse() {
        super(ID, null);
    }

    public INBOX_SubscribeResponse(SubscribeInfo data) {
        super(ID, data);
    }
}

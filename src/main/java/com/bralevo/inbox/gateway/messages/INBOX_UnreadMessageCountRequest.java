/*
 * Unread-count request with no fields of its own, only passing the INBOX_UnreadMessageCountRequest
 * ID to RequestMessage. With callSuper false and no fields, the Lombok-generated equals treats any
 * two instances as equal.
 */
package com.bralevo.inbox.gateway.messages;

import com.bralevo.core.messages.api.RequestMessage;
import com.bralevo.inbox.common.types.MessagesEnumInbox;
import com.bralevo.inbox.common.types.request.IInboxUnreadMessageCountRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class INBOX_UnreadMessageCountRequest extends RequestMessage implements IInboxUnreadMessageCountRequest {
    public static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnumInbox.INBOX_UnreadMessageCountRequest.id;

    public INBOX_UnreadMessageCountRequest() {
        super(ID, 0);
    }
}

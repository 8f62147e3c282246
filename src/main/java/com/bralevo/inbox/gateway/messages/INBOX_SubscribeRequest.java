/*
 * Subscribe request with no fields of its own; it only passes the INBOX_SubscribeRequest ID to
 * RequestMessage. Because callSuper is false and there are no fields, the Lombok-generated equals
 * treats any two instances as equal.
 */
package com.bralevo.inbox.gateway.messages;

import com.bralevo.core.messages.api.RequestMessage;
import com.bralevo.inbox.common.types.MessagesEnumInbox;
import com.bralevo.inbox.common.types.request.IInboxSubscribeRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class INBOX_SubscribeRequest extends RequestMessage implements IInboxSubscribeRequest {
    public static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnumInbox.INBOX_SubscribeRequest.id;

    public INBOX_SubscribeRequest() {
        super(ID, 0);
    }
}

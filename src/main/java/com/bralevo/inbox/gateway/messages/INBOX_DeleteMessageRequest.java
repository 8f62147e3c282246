/*
 * Request asking the inbox to delete one message, named by messageId and tagged with the
 * INBOX_DeleteRequest id from MessagesEnumInbox.
 */
package com.bralevo.inbox.gateway.messages;

import com.bralevo.core.messages.api.RequestMessage;
import com.bralevo.inbox.common.types.MessagesEnumInbox;
import com.bralevo.inbox.common.types.request.IInboxDeleteMessageRequest;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * With callSuper false, equality and hash code use only messageId and ignore any state held by
 * RequestMessage.
 */
@EqualsAndHashCode(callSuper = false)
@ToString
public class INBOX_DeleteMessageRequest extends RequestMessage implements IInboxDeleteMessageRequest {
    public static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnumInbox.INBOX_DeleteRequest.id;

    @Getter
    @Setter
    public String messageId;

    public INBOX_DeleteMessageRequest() {
        super(ID, 0);
    }

    /**
     * Lombok's generated equals calls canEqual on the other object, so two objects are equal only
     * when both are this type.
     */
    public boolean canEqual(Object o) {
        return o instanceof INBOX_DeleteMessageRequest;
    }
}

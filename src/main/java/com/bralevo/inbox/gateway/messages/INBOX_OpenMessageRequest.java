/*
 * Request to open one message, named by messageId and sent with the INBOX_OpenRequest id taken
 * from MessagesEnumInbox.
 */
package com.bralevo.inbox.gateway.messages;

import com.bralevo.core.messages.api.RequestMessage;
import com.bralevo.inbox.common.types.MessagesEnumInbox;
import com.bralevo.inbox.common.types.request.IInboxOpenMessageRequest;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Equality and hash code depend on messageId alone, because callSuper false keeps base-class state
 * out.
 */
@EqualsAndHashCode(callSuper = false)
@ToString
public class INBOX_OpenMessageRequest extends RequestMessage implements IInboxOpenMessageRequest {
    public static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnumInbox.INBOX_OpenRequest.id;

    @Getter
    @Setter
    public String messageId;

    public INBOX_OpenMessageRequest() {
        super(ID, 0);
    }

    /**
     * The equals that Lombok generates calls canEqual on the other object, so both objects must be
     * this type to match.
     */
    public boolean canEqual(Object o) {
        return o instanceof INBOX_OpenMessageRequest;
    }
}

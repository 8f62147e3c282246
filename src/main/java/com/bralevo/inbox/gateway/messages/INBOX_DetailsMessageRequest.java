/*
 * Request for one message's details, naming the message by messageId and tagged with the
 * INBOX_DetailsRequest id from MessagesEnumInbox.
 */
package com.bralevo.inbox.gateway.messages;

import com.bralevo.core.messages.api.RequestMessage;
import com.bralevo.inbox.common.types.MessagesEnumInbox;
import com.bralevo.inbox.common.types.request.IInboxDetailsMessageRequest;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * With callSuper false, equals and hashCode compare only messageId and leave out whatever the
 * RequestMessage base holds.
 */
@EqualsAndHashCode(callSuper = false)
@ToString
public class INBOX_DetailsMessageRequest extends RequestMessage implements IInboxDetailsMessageRequest {
    public static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnumInbox.INBOX_DetailsRequest.id;

    @Getter
    @Setter
    public String messageId;

    public INBOX_DetailsMessageRequest() {
        super(ID, 0);
    }

    /**
     * The equals that Lombok generates checks canEqual on the other side, so a match also needs
     * that object to be this type.
     */
    public boolean canEqual(Object o) {
        return o instanceof INBOX_DetailsMessageRequest;
    }
}

/*
 * Reply request that carries a subject and a body and names the message being answered in
 * replyToMessageId, with the INBOX_ReplyRequest id.
 */
package com.bralevo.inbox.gateway.messages;

import com.bralevo.core.messages.api.RequestMessage;
import com.bralevo.inbox.common.types.MessagesEnumInbox;
import com.bralevo.inbox.common.types.request.IInboxReplyMessageRequest;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * With callSuper false, equality and hash code cover subject, body and replyToMessageId only, not
 * state held by RequestMessage.
 */
@EqualsAndHashCode(callSuper = false)
@ToString
public class INBOX_ReplyMessageRequest extends RequestMessage implements IInboxReplyMessageRequest {
    public static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnumInbox.INBOX_ReplyRequest.id;

    @Getter
    @Setter
    public String subject;
    @Getter
    @Setter
    public String body;
    @Getter
    @Setter
    public String replyToMessageId;

    public INBOX_ReplyMessageRequest() {
        super(ID, 0);
    }

    /**
     * Lombok's equals calls canEqual on the other object, so it matches only objects of this type
     * with the same three fields.
     */
    public boolean canEqual(Object o) {
        return o instanceof INBOX_ReplyMessageRequest;
    }
}

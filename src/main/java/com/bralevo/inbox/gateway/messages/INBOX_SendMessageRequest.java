/*
 * Request message for sending an inbox message, carrying subject, body, category and subcategory
 * in public fields. The no-argument constructor stamps it with the INBOX_SendRequest ID, the key
 * under which Activator registers this class with the type resolver.
 */
package com.bralevo.inbox.gateway.messages;

import com.bralevo.core.messages.api.RequestMessage;
import com.bralevo.inbox.common.types.MessagesEnumInbox;
import com.bralevo.inbox.common.types.request.IInboxSendMessageRequest;
import com.bralevo.ums.clientapi.inbox.InboxSendRequest;

import lombok.Data;

@Data
public class INBOX_SendMessageRequest extends RequestMessage implements IInboxSendMessageRequest {
    public static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnumInbox.INBOX_SendRequest.id;

    public String subject;
    public String body;
    public InboxSendRequest.Category category;
    public InboxSendRequest.Subcategory subcategory;

    public INBOX_SendMessageRequest() {
        super(ID, 0);
    }
}

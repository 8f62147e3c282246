/*
 * Request for a message count, where queryType uses the QueryType enum from the client-side
 * InboxQueryCountRequest and the id is INBOX_QueryCountRequest.
 */
package com.bralevo.inbox.gateway.messages;

import com.bralevo.core.messages.api.RequestMessage;
import com.bralevo.inbox.common.types.MessagesEnumInbox;
import com.bralevo.inbox.common.types.request.IInboxQueryCountMessageRequest;
import com.bralevo.ums.clientapi.inbox.InboxQueryCountRequest;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode(callSuper = false)
@ToString
public class INBOX_QueryCountMessageRequest extends RequestMessage implements IInboxQueryCountMessageRequest {
    public static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnumInbox.INBOX_QueryCountRequest.id;

    /**
     * The count request has no other field, so the query type is all it carries, and it is null
     * until set.
     */
    @Getter
    @Setter
    public InboxQueryCountRequest.QueryType queryType;

    public INBOX_QueryCountMessageRequest() {
        super(ID, 0);
    }

    /**
     * Lombok's equals requires canEqual to accept the other object, so equality needs matching
     * types and the same queryType.
     */
    public boolean canEqual(Object o) {
        return o instanceof INBOX_QueryCountMessageRequest;
    }
}

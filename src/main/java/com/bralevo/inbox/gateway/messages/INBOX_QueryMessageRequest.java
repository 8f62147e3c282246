/*
 * Paged message-list request: queryType, fromIndex, rowCount and order reuse types from the
 * client-side InboxQueryRequest, and the message goes under INBOX_QueryRequest.
 */
package com.bralevo.inbox.gateway.messages;

import com.bralevo.core.messages.api.RequestMessage;
import com.bralevo.inbox.common.types.MessagesEnumInbox;
import com.bralevo.inbox.common.types.request.IInboxQueryMessageRequest;
import com.bralevo.ums.clientapi.inbox.InboxQueryRequest;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode(callSuper = false)
@ToString
public class INBOX_QueryMessageRequest extends RequestMessage implements IInboxQueryMessageRequest {
    public static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnumInbox.INBOX_QueryRequest.id;

    @Getter
    @Setter
    public InboxQueryRequest.QueryType queryType;
    /**
     * fromIndex and rowCount are boxed Integers, so both stay null when the caller never sets
     * them.
     */
    @Getter
    @Setter
    public Integer fromIndex;
    @Getter
    @Setter
    public Integer rowCount;
    /**
     * order is looked up on each construction and starts as Order.fromValue("DESC") unless the
     * setter replaces it.
     */
    @Getter
    @Setter
    public InboxQueryRequest.Order order = InboxQueryRequest.Order.fromValue("DESC");

    public INBOX_QueryMessageRequest() {
        super(ID, 0);
    }

    /**
     * Through canEqual, Lombok's equals matches only this type, comparing all four fields and
     * leaving out base-class state.
     */
    public boolean canEqual(Object o) {
        return o instanceof INBOX_QueryMessageRequest;
    }
}

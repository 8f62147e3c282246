/*
 * Health-check request with no fields of its own: its whole content is the
 * INBOX_HealthCheckRequest id given to RequestMessage.
 */
package com.bralevo.inbox.gateway.messages;

import com.bralevo.core.messages.api.RequestMessage;
import com.bralevo.inbox.common.types.MessagesEnumInbox;
import com.bralevo.inbox.common.types.request.IInboxHealthCheckRequest;

public class INBOX_HealthCheckRequest
    extends RequestMessage implements IInboxHealthCheckRequest {
    /**
     * Java serialization accepts a stream only when this value matches the class's, so it stays
     * fixed at 1.
     */
    public static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnumInbox.INBOX_HealthCheckRequest.id;

    public INBOX_HealthCheckRequest() {
        super(ID, 0);
    }
}

/*
 * Health-check reply that wraps a HealthCheckInfo payload under the INBOX_HealthCheckResponse id.
 */
package com.bralevo.inbox.gateway.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.inbox.common.types.MessagesEnumInbox;
import com.bralevo.inbox.common.types.response.HealthCheckInfo;

public class INBOX_HealthCheckResponse
    extends DataResponseMessage<HealthCheckInfo> {
    public static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnumInbox.INBOX_HealthCheckResponse.id;

    /**
     * This constructor leaves the payload null, while the other one hands the HealthCheckInfo to
     * DataResponseMessage at once.
     */
    public INBOX_HealthCheckResponse() {
        super(ID, null);
    }

    public INBOX_HealthCheckResponse(HealthCheckInfo data) {
        super(ID, data);
    }
}

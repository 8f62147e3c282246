/*
 * Wraps an AddSubscriptionError payload in a response message whose id comes from MessagesEnum, so
 * the failed outcome of an add-subscription request can be sent back through the gateway.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.AddSubscriptionError;

public class UMSGW_AddSubscriptionErrorResponse extends DataResponseMessage<AddSubscriptionError> {

    public static final long serialVersionUID = 1L;

    public static final Integer ID = MessagesEnum.UMSGW_AddSubscriptionErrorResponse.getId();

    /**
     * The no-argument form keeps the same id but passes null as the payload.
     */
    public UMSGW_AddSubscriptionErrorResponse() {
        super(ID, null);
    }

    public UMSGW_AddSubscriptionErrorResponse(AddSubscriptionError data) {
        super(ID, data);
    }
}

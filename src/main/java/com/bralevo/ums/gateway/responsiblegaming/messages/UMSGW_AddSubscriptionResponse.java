/*
 * Wraps an AddSubscriptionInfo payload as the successful reply to an add-subscription request,
 * tagged with its MessagesEnum id. The no-argument constructor leaves the payload null.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.AddSubscriptionInfo;

public class UMSGW_AddSubscriptionResponse extends DataResponseMessage<AddSubscriptionInfo> {

    public static final long serialVersionUID = 1L;

    public static final Integer ID = MessagesEnum.UMSGW_AddSubscriptionResponse.getId();

    public UMSGW_AddSubscriptionResponse() {
        super(ID, null);
    }

    public UMSGW_AddSubscriptionResponse(AddSubscriptionInfo data) {
        super(ID, data);
    }
}

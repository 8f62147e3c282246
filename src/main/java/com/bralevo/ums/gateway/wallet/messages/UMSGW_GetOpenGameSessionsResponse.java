/*
 * Successful reply to an open game sessions query, carrying a GetOpenGameSessionsInfo payload
 * under a message ID read once from MessagesEnum.
 */
package com.bralevo.ums.gateway.wallet.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.wallet.response.GetOpenGameSessionsInfo;

/**
 * A response to UMSGW_GetOpenGameSessionsRequest request.
 */
public class UMSGW_GetOpenGameSessionsResponse extends DataResponseMessage<GetOpenGameSessionsInfo> {
    public static final Integer ID = MessagesEnum.UMSGW_GetOpenGameSessionsResponse.getId();

    public static final long serialVersionUID = 1L;

    public UMSGW_GetOpenGameSessionsResponse(GetOpenGameSessionsInfo data) {
        super(ID, data);
    }

    /**
     * Sends null through the data constructor, so the instance has its ID but no session data.
     */
    public UMSGW_GetOpenGameSessionsResponse() {
        this(null);
    }
}

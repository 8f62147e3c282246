/*
 * Error reply for an open game sessions query, holding a GetOpenGameSessionsError payload and a
 * message ID resolved once from MessagesEnum at class load.
 */
package com.bralevo.ums.gateway.wallet.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.wallet.response.GetOpenGameSessionsError;

/**
 * An error response to UMSGW_GetOpenGameSessionsRequest request.
 */
public class UMSGW_GetOpenGameSessionsErrorResponse extends DataResponseMessage<GetOpenGameSessionsError> {
    public static final Integer ID = MessagesEnum.UMSGW_GetOpenGameSessionsErrorResponse.getId();

    public static final long serialVersionUID = 1L;

    public UMSGW_GetOpenGameSessionsErrorResponse(GetOpenGameSessionsError data) {
        super(ID, data);
    }

    /**
     * With no error data supplied, null is passed on. The ID is still set by the delegated
     * constructor.
     */
    public UMSGW_GetOpenGameSessionsErrorResponse() {
        this(null);
    }
}

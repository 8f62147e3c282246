/*
 * Error response for the product limits query, holding a GetPlayerProductLimitsError payload.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.GetPlayerProductLimitsError;

public class UMSGW_GetPlayerProductLimitsErrorResponse extends DataResponseMessage<GetPlayerProductLimitsError> {

    public static final long serialVersionUID = 1L;

    /**
     * The MessagesEnum constant is named UMSGW_UMSGetPlayerProductLimitsErrorResponse, with an
     * extra UMS, so search for that name when tracing this ID.
     */
    public static final Integer ID = MessagesEnum.UMSGW_UMSGetPlayerProductLimitsErrorResponse.getId();

    public UMSGW_GetPlayerProductLimitsErrorResponse() {
        super(ID, null);
    }

    public UMSGW_GetPlayerProductLimitsErrorResponse(GetPlayerProductLimitsError payload) {
        super(ID, payload);
    }
}

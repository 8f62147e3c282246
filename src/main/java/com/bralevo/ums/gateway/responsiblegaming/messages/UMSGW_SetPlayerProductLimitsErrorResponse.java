/*
 * Wraps a SetPlayerProductLimitsError as a data response. Its ID comes from an enum constant named
 * with an extra "UMS" segment, so search for it under that name.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.SetPlayerProductLimitsError;

public class UMSGW_SetPlayerProductLimitsErrorResponse extends DataResponseMessage<SetPlayerProductLimitsError> {

    public static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnum.UMSGW_UMSSetPlayerProductLimitsErrorResponse.getId();

    public UMSGW_SetPlayerProductLimitsErrorResponse(SetPlayerProductLimitsError productLimit) {
        super(ID, productLimit);
    }

    /**
     * Builds the response with a null payload. The ID is the same as in the other constructor.
     */
    public UMSGW_SetPlayerProductLimitsErrorResponse() {
        super(ID, null);
    }
    

}

/*
 * Error response for the missing limits query, holding a GetPlayerMissingLimitsError payload under
 * its MessagesEnum ID.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.GetPlayerMissingLimitsError;

public class UMSGW_GetPlayerMissingLimitsErrorResponse extends DataResponseMessage<GetPlayerMissingLimitsError> {

    public static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnum.UMSGW_GetPlayerMissingLimitsErrorResponse.getId();

    /**
     * Creates the message with a null payload; pass a GetPlayerMissingLimitsError to the other
     * constructor to carry error details.
     */
    public UMSGW_GetPlayerMissingLimitsErrorResponse() {
        super(ID, null);
    }

    public UMSGW_GetPlayerMissingLimitsErrorResponse(GetPlayerMissingLimitsError payload) {
        super(ID, payload);
    }
}

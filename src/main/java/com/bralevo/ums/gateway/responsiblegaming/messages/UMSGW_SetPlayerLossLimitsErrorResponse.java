/*
 * Wraps a SetPlayerLossLimitsGalaxyError as a data response. The message ID comes from
 * MessagesEnum and is resolved once for the class.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.SetPlayerLossLimitsGalaxyError;

public class UMSGW_SetPlayerLossLimitsErrorResponse extends DataResponseMessage<SetPlayerLossLimitsGalaxyError> {
    
    public static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnum.UMSGW_SetPlayerLossLimitsErrorResponse.getId();

    public UMSGW_SetPlayerLossLimitsErrorResponse(SetPlayerLossLimitsGalaxyError error) {
        super(ID, error);
    }

    /**
     * Builds the response with a null payload. The ID is the same as in the constructor that takes
     * an error.
     */
    public UMSGW_SetPlayerLossLimitsErrorResponse() {
        super(ID, null);
    }

}

/*
 * Error response for bet limit changes, carrying a SetPlayerBetLimitsGalaxyError payload under the
 * ID that MessagesEnum holds for it.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.SetPlayerBetLimitsGalaxyError;

public class UMSGW_SetPlayerBetLimitsErrorResponse extends DataResponseMessage<SetPlayerBetLimitsGalaxyError> {

    /**
     * Explicit value, so Java serialization does not derive one from the class structure; sender
     * and receiver must agree on it.
     */
    public static final long serialVersionUID = 1L;

    public final static Integer ID = MessagesEnum.UMSGW_SetPlayerBetLimitsErrorResponse.getId();

    public UMSGW_SetPlayerBetLimitsErrorResponse() {
        super(ID, null);
    }

    public UMSGW_SetPlayerBetLimitsErrorResponse(SetPlayerBetLimitsGalaxyError data) {
        super(ID, data);
    }
}

/*
 * Wraps a SetPlayerLoginLimitsInfo as the data response for a login-limits change. The message ID
 * is fixed from MessagesEnum, so only the payload varies.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.SetPlayerLoginLimitsInfo;

public class UMSGW_SetPlayerLoginLimitsResponse extends DataResponseMessage<SetPlayerLoginLimitsInfo> {

    public static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnum.UMSGW_SetPlayerLoginLimitsResponse.getId();

    public UMSGW_SetPlayerLoginLimitsResponse(SetPlayerLoginLimitsInfo responsibleGaming) {
        super(ID, responsibleGaming);
    }

    /**
     * Builds the response with a null payload and the shared ID.
     */
    public UMSGW_SetPlayerLoginLimitsResponse() {
        super(ID, null);
    }
}

/*
 * Wraps a SetPlayerLoginLimitsError as a data response. The message ID is taken from MessagesEnum
 * when the class loads and is shared by every instance.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.SetPlayerLoginLimitsError;

public class UMSGW_SetPlayerLoginLimitsErrorResponse extends DataResponseMessage<SetPlayerLoginLimitsError> {

    public static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnum.UMSGW_SetPlayerLoginLimitsErrorResponse.getId();

    public UMSGW_SetPlayerLoginLimitsErrorResponse(SetPlayerLoginLimitsError responsibleGaming) {
        super(ID, responsibleGaming);
    }

    /**
     * Builds the response with a null payload. The ID is the same as in the other constructor.
     */
    public UMSGW_SetPlayerLoginLimitsErrorResponse() {
        super(ID, null);
    }

}

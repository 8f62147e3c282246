/*
 * Error response for forced net deposit limit changes, carrying
 * SetPlayerForcedNetDepositLimitsError under its MessagesEnum ID.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.SetPlayerForcedNetDepositLimitsError;

public class UMSGW_SetPlayerForcedNetDepositLimitsErrorResponse extends DataResponseMessage<SetPlayerForcedNetDepositLimitsError> {
    public static final long serialVersionUID = 1L;

    /**
     * Looked up once at class initialization and shared by both constructors, which pass it to
     * DataResponseMessage.
     */
    public final static Integer ID = MessagesEnum.UMSGW_SetPlayerForcedNetDepositLimitsErrorResponse.getId();

    public UMSGW_SetPlayerForcedNetDepositLimitsErrorResponse() {
        super(ID, null);
    }

    public UMSGW_SetPlayerForcedNetDepositLimitsErrorResponse(SetPlayerForcedNetDepositLimitsError data) {
        super(ID, data);
    }
}

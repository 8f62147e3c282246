/*
 * Success response for forced net deposit limit changes, carrying
 * SetPlayerForcedNetDepositLimitsInfo; the constructors pass the MessagesEnum ID with the payload,
 * or null, to DataResponseMessage.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.SetPlayerForcedNetDepositLimitsInfo;

public class UMSGW_SetPlayerForcedNetDepositLimitsResponse extends DataResponseMessage<SetPlayerForcedNetDepositLimitsInfo> {

    /**
     * Explicit serialization version; sender and receiver must agree on it for instances to
     * deserialize.
     */
    public static final long serialVersionUID = 1L;

    public final static Integer ID = MessagesEnum.UMSGW_SetPlayerForcedNetDepositLimitsResponse.getId();

    public UMSGW_SetPlayerForcedNetDepositLimitsResponse() {
        super(ID, null);
    }

    public UMSGW_SetPlayerForcedNetDepositLimitsResponse(SetPlayerForcedNetDepositLimitsInfo data) {
        super(ID, data);
    }
}

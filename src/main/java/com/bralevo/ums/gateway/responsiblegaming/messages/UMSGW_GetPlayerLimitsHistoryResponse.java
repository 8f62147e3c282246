/*
 * Response message that carries a GetPlayerLimitsHistoryInfo payload under its own ID from
 * MessagesEnum, handing both to DataResponseMessage.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.GetPlayerLimitsHistoryInfo;

public class UMSGW_GetPlayerLimitsHistoryResponse extends DataResponseMessage<GetPlayerLimitsHistoryInfo> {

    public final static long serialVersionUID = 7827786649972365519L;

    public final static Integer ID = MessagesEnum.UMSGW_GetPlayerLimitsHistoryResponse.getId();

    /**
     * Builds the response with a null payload; use the other constructor to attach data.
     */
    public UMSGW_GetPlayerLimitsHistoryResponse() {
        super(ID, null);
    }

    public UMSGW_GetPlayerLimitsHistoryResponse(GetPlayerLimitsHistoryInfo payload) {
        super(ID, payload);
    }

}

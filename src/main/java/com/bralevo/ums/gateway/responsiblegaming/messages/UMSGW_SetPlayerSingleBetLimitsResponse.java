/*
 * Response message whose payload is a SetPlayerSingleBetLimitsInfo, tagged with its MessagesEnum
 * id; both constructors pass that id to DataResponseMessage.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.SetPlayerSingleBetLimitsInfo;

public class UMSGW_SetPlayerSingleBetLimitsResponse extends DataResponseMessage<SetPlayerSingleBetLimitsInfo> {

    public static final long serialVersionUID = 1L;

    public static final Integer ID = MessagesEnum.UMSGW_SetPlayerSingleBetLimitsResponse.getId();

    public UMSGW_SetPlayerSingleBetLimitsResponse() {
        // Passes null as the payload; the other constructor forwards its argument.
        super(ID, null);
    }
    
    public UMSGW_SetPlayerSingleBetLimitsResponse(SetPlayerSingleBetLimitsInfo payload) {
        super(ID, payload);
    }

}

/*
 * Wraps a SetPlayerLossLimitsGalaxyInfo as the data response for a loss-limits change. The message
 * ID is fixed from MessagesEnum and shared by all instances.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.SetPlayerLossLimitsGalaxyInfo;

public class UMSGW_SetPlayerLossLimitsResponse extends DataResponseMessage<SetPlayerLossLimitsGalaxyInfo> {
    
    public static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnum.UMSGW_SetPlayerLossLimitsResponse.getId();

    public UMSGW_SetPlayerLossLimitsResponse(SetPlayerLossLimitsGalaxyInfo info) {
        super(ID, info);
    }
    
    /**
     * Builds the response with a null payload under the same ID.
     */
    public UMSGW_SetPlayerLossLimitsResponse() {
        super(ID, null);
    }   
}

/*
 * Success response for bet limit changes, carrying SetPlayerBetLimitsGalaxyInfo; each constructor
 * passes the MessagesEnum ID with the payload, or null, to DataResponseMessage.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.SetPlayerBetLimitsGalaxyInfo;

public class UMSGW_SetPlayerBetLimitsResponse extends DataResponseMessage<SetPlayerBetLimitsGalaxyInfo> {

    public static final long serialVersionUID = 1L;

    /**
     * Read once at class initialization, so every instance shares the same message ID.
     */
    public final static Integer ID = MessagesEnum.UMSGW_SetPlayerBetLimitsResponse.getId();

    public UMSGW_SetPlayerBetLimitsResponse() {
        super(ID, null);
    }

    public UMSGW_SetPlayerBetLimitsResponse(SetPlayerBetLimitsGalaxyInfo data) {
        super(ID, data);
    }

}

/*
 * Gateway response message that carries a ConvertCompPointsInfo payload, tagged with the message
 * id read from MessagesEnum, and can be built either empty or around a given payload.
 */
package com.bralevo.ums.gateway.comppoints.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.comppoints.response.ConvertCompPointsInfo;

public class UMSGW_ConvertCompPointsResponse extends DataResponseMessage<ConvertCompPointsInfo> {

    public static final long serialVersionUID = 1L;
    public static final int ID = MessagesEnum.UMSGW_ConvertCompPointsResponse.getId();

    /**
     * Leaves the payload null, though the id is still set.
     */
    public UMSGW_ConvertCompPointsResponse() {
        super(ID, null);
    }

    public UMSGW_ConvertCompPointsResponse(ConvertCompPointsInfo info) {
        super(ID, info);
    }
}

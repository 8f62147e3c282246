/*
 * Response message whose payload is a SetPlayerTimeoutInfo, tagged with the MessagesEnum entry
 * UMSGW_UMSSetPlayerTimeoutResponse.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.SetPlayerTimeoutInfo;

public class UMSGW_SetPlayerTimeoutResponse extends DataResponseMessage<SetPlayerTimeoutInfo> {

    public static final long serialVersionUID = 1L;

    public static final Integer ID = MessagesEnum.UMSGW_UMSSetPlayerTimeoutResponse.getId();

    public UMSGW_SetPlayerTimeoutResponse() {
        // Passes null as the payload; the other constructor forwards its argument.
        super(ID, null);
    }
    
    public UMSGW_SetPlayerTimeoutResponse(SetPlayerTimeoutInfo payload) {
        super(ID, payload);
    }

}

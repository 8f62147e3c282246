/*
 * Response message whose payload is a SetPlayerSessionTimerGalaxyInfo, tagged with its
 * MessagesEnum id; both constructors pass that id to DataResponseMessage.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.SetPlayerSessionTimerGalaxyInfo;

public class UMSGW_SetPlayerSessionTimerResponse extends DataResponseMessage<SetPlayerSessionTimerGalaxyInfo> {

    public static final long serialVersionUID = 1L;

    public static final Integer ID = MessagesEnum.UMSGW_SetPlayerSessionTimerResponse.getId();

    public UMSGW_SetPlayerSessionTimerResponse() {
        // Passes null as the payload; the other constructor forwards its argument.
        super(ID, null);
    }
    
    public UMSGW_SetPlayerSessionTimerResponse(SetPlayerSessionTimerGalaxyInfo payload) {
        super(ID, payload);
    }

}

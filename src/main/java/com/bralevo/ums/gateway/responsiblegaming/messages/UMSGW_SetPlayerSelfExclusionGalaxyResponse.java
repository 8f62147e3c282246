/*
 * Response message whose payload is a SetPlayerSelfExclusionGalaxyInfo, tagged with the id from
 * MessagesEnum; both constructors hand that id to DataResponseMessage.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.SetPlayerSelfExclusionGalaxyInfo;

public class UMSGW_SetPlayerSelfExclusionGalaxyResponse extends DataResponseMessage<SetPlayerSelfExclusionGalaxyInfo> {

    public static final long serialVersionUID = 1L;

    public static final Integer ID = MessagesEnum.UMSGW_SetPlayerSelfExclusionGalaxyResponse.getId();

    public UMSGW_SetPlayerSelfExclusionGalaxyResponse() {
        // In the no-argument form the parent receives null as the payload, while the other
        // constructor passes its argument through unchanged.
        super(ID, null);
    }
    
    public UMSGW_SetPlayerSelfExclusionGalaxyResponse(SetPlayerSelfExclusionGalaxyInfo payload) {
        super(ID, payload);
    }

}

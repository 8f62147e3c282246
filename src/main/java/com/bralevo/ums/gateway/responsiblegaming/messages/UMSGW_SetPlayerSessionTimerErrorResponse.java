/*
 * Response message whose payload is a SetPlayerSessionTimerGalaxyError, tagged with its own
 * MessagesEnum id; both constructors give that id to DataResponseMessage.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.SetPlayerSessionTimerGalaxyError;

public class UMSGW_SetPlayerSessionTimerErrorResponse extends DataResponseMessage<SetPlayerSessionTimerGalaxyError> {

    public static final long serialVersionUID = 1L;

    public static final Integer ID = MessagesEnum.UMSGW_SetPlayerSessionTimerErrorResponse.getId();

    public UMSGW_SetPlayerSessionTimerErrorResponse() {
       // Passes null as the payload; use the one-argument constructor to attach the error object.
       super(ID,null);
    }
    
    public UMSGW_SetPlayerSessionTimerErrorResponse(SetPlayerSessionTimerGalaxyError payload) {
        super(ID, payload);
    }

}

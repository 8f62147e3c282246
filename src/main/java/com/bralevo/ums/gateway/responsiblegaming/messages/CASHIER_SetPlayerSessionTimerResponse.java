/*
 * Wraps a SetPlayerSessionTimerInfo payload as the reply to a session timer request. It is tagged
 * with the message ID that MessagesEnum gives at class load.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.SetPlayerSessionTimerInfo;

/**
 * Set Player Session Timer Response
 *
 */
public class CASHIER_SetPlayerSessionTimerResponse extends DataResponseMessage<SetPlayerSessionTimerInfo> {

    public static final long serialVersionUID = -983678112339513057L;
    
    public static final Integer ID = MessagesEnum.CASHIER_UMSSetPlayerSessionTimerResponse.getId();

    public CASHIER_SetPlayerSessionTimerResponse(SetPlayerSessionTimerInfo response) {
        super(ID, response);
    }
    
    /**
     * Default constructor
     */
    public CASHIER_SetPlayerSessionTimerResponse() {
        // Same ID with a null payload, so readers of a response built this way must allow for
        // null.
        super(ID, null);
    }
    
}

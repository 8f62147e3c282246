/*
 * Wraps a SetPlayerRemainderInfo payload as the reply to a reminder settings request. Its message
 * ID is read from MessagesEnum when the class loads.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.SetPlayerRemainderInfo;

/**
 * Set Player Remainder Response
 *
 */
public class CASHIER_SetPlayerRemainderResponse extends DataResponseMessage<SetPlayerRemainderInfo> {

    public static final long serialVersionUID = 7845934243843085750L;
    
    public static final Integer ID = MessagesEnum.CASHIER_UMSSetPlayerRemainderResponse.getId();

    public CASHIER_SetPlayerRemainderResponse(SetPlayerRemainderInfo response) {
        super(ID, response);
    }
    
    /**
     * Default constructor
     */
    public CASHIER_SetPlayerRemainderResponse() {
        // Keeps the same ID but starts with a null payload, which code reading the response has to
        // handle.
        super(ID, null);
    }
    
}

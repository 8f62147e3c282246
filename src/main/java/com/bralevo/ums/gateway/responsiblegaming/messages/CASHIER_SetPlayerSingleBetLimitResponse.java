/*
 * Wraps a SetPlayerSingleBetLimitInfo payload as the reply to a single bet limit request. Its
 * message ID is taken from MessagesEnum when the class loads.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.SetPlayerSingleBetLimitInfo;

/**
 * Set Player Single Bet Limit Response
 *
 */
public class CASHIER_SetPlayerSingleBetLimitResponse extends DataResponseMessage<SetPlayerSingleBetLimitInfo> {
    
    public static final long serialVersionUID = 4006775866497992143L;
    
    public static final Integer ID = MessagesEnum.CASHIER_UMSSetPlayerSingleBetLimitResponse.getId();

    public CASHIER_SetPlayerSingleBetLimitResponse(SetPlayerSingleBetLimitInfo response) {
        super(ID, response);
    }
    
    /**
     * Default constructor
     */
    public CASHIER_SetPlayerSingleBetLimitResponse() {
        // Same ID but a null payload; code that reads the payload must handle null for responses
        // made this way.
        super(ID, null);
    }
    
}

/*
 * Wraps an AcceptPlayerDepositLimitsInfo payload as the reply to a deposit limits answer. It is
 * tagged with the message ID MessagesEnum gives when the class loads.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.AcceptPlayerDepositLimitsInfo;

/**
 *
 * Response to the player's answer on pending deposit limits
 *
 */
public class UMSGW_AcceptPlayerDepositLimitsResponse extends DataResponseMessage<AcceptPlayerDepositLimitsInfo> {

    public static final long serialVersionUID = 1L;
    
    public static final Integer ID = MessagesEnum.UMSGW_UMSAcceptPlayerDepositLimitsResponse.getId();

    public UMSGW_AcceptPlayerDepositLimitsResponse(AcceptPlayerDepositLimitsInfo response) {
        super(ID, response);
    }
    
    /**
     * Default constructor
     */
    public UMSGW_AcceptPlayerDepositLimitsResponse() {
        // Same ID with a null payload; code reading such a response has to allow for null.
        super(ID, null);
    }
    
}

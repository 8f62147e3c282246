/*
 * Wraps a SetPlayerLossLimitInfo payload as the reply to a loss limit request. It is tagged with
 * its own message ID, which MessagesEnum gives when the class loads.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.SetPlayerLossLimitInfo;

/**
 * Set Player Loss Limit Response
 *
 */
public class CASHIER_SetPlayerLossLimitResponse extends DataResponseMessage<SetPlayerLossLimitInfo> {

    public static final long serialVersionUID = -9104606793629696939L;
    
    public static final Integer ID = MessagesEnum.CASHIER_UMSSetPlayerLossLimitResponse.getId();

    public CASHIER_SetPlayerLossLimitResponse(SetPlayerLossLimitInfo response) {
        super(ID, response);
    }
    
    /**
     * Default constructor
     */
    public CASHIER_SetPlayerLossLimitResponse() {
        // Keeps the same ID but starts with a null payload, so code reading a response built this
        // way must allow for null.
        super(ID, null);
    }
    
}

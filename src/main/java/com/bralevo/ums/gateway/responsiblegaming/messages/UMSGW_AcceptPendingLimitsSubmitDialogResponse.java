/*
 * Wraps an AcceptPendingLimitsSubmitDialogInfo payload as the reply to a pending limits submit
 * dialog request. Its message ID is read from MessagesEnum when the class loads.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.AcceptPendingLimitsSubmitDialogInfo;

/**
 *
 * Accept Pending Limits Submit Dialog Response
 *
 */
public class UMSGW_AcceptPendingLimitsSubmitDialogResponse extends DataResponseMessage<AcceptPendingLimitsSubmitDialogInfo> {

    public static final long serialVersionUID = 1L;
    
    public static final Integer ID = MessagesEnum.UMSGW_UMSAcceptPendingLimitsSubmitDialogResponse.getId();

    public UMSGW_AcceptPendingLimitsSubmitDialogResponse(AcceptPendingLimitsSubmitDialogInfo response) {
        super(ID, response);
    }
    
    /**
     * Default constructor
     */
    public UMSGW_AcceptPendingLimitsSubmitDialogResponse() {
        // Same ID with a null payload, so readers of a response built this way must expect null.
        super(ID, null);
    }
    
}

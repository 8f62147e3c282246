/*
 * Success response that gives DataResponseMessage the submit-action-closed id from MessagesEnum
 * with a SubmitActionClosedInfo payload. The no-argument constructor passes null in place of the
 * payload.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.SubmitActionClosedInfo;

/**
 * Used to notify client about successful submission of action closed event
 */
public class UMSGW_SubmitActionClosedResponse extends DataResponseMessage<SubmitActionClosedInfo> {

    public static final long serialVersionUID = 5127755131787791616L;
    
    public static final Integer ID = MessagesEnum.UMSGW_UMSSubmitActionClosedResponse.getId();

    public UMSGW_SubmitActionClosedResponse() {
        super(ID, null);
    }

    public UMSGW_SubmitActionClosedResponse(SubmitActionClosedInfo value) {
        super(ID, value);
    }
}

/*
 * Error response that gives DataResponseMessage the submit-action-closed error id from
 * MessagesEnum and a SubmitActionClosedError payload. The no-argument constructor passes null in
 * place of the payload.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.SubmitActionClosedError;

/**
 * Used to notify client about unsuccessful submission of action closed event.
 */
public class UMSGW_SubmitActionClosedErrorResponse extends DataResponseMessage<SubmitActionClosedError> {

    public static final long serialVersionUID = -3801188085702893217L;

    /**
     * Read once when the class initialises and passed unchanged by both constructors.
     */
    public static final int ID = MessagesEnum.UMSGW_UMSSubmitActionClosedErrorResponse.getId();

    public UMSGW_SubmitActionClosedErrorResponse() {
        super(ID, null);
    }

    public UMSGW_SubmitActionClosedErrorResponse(SubmitActionClosedError value) {
        super(ID, value);
    }
}

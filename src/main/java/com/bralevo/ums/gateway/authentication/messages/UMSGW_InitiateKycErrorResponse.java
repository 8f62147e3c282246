/*
 * Wraps the error details of a failed KYC start as a typed data response under its registered
 * message ID. It can be built with the error object or with null data through the empty
 * constructor.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.InitiateKycError;

public class UMSGW_InitiateKycErrorResponse extends DataResponseMessage<InitiateKycError> {

    public static final long serialVersionUID = 1L;
    
    public static final int ID = MessagesEnum.UMSGW_InitiateKycErrorResponse.getId();

    public UMSGW_InitiateKycErrorResponse(InitiateKycError data) {
        super(ID, data);
    }

    public UMSGW_InitiateKycErrorResponse() {
        super(ID, null);
    }
}

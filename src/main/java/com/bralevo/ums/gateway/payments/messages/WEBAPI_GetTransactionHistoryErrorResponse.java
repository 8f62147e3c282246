/*
 * Wraps a GetTransactionHistoryError payload in a response message tagged with the
 * WEBAPI_UMSPaymentGetTransactionHistoryErrorResponse id, handing both to DataResponseMessage.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.payments.response.GetTransactionHistoryError;

public class WEBAPI_GetTransactionHistoryErrorResponse extends DataResponseMessage<GetTransactionHistoryError>{
    public static final long serialVersionUID = -8347838494573202524L;

    public static final Integer ID = MessagesEnum.WEBAPI_UMSPaymentGetTransactionHistoryErrorResponse.getId();

    public WEBAPI_GetTransactionHistoryErrorResponse(GetTransactionHistoryError data) {
        super(ID, data);
    }

    /**
     * Passes null as the payload, so a caller that needs the error details must use the other
     * constructor.
     */
    public WEBAPI_GetTransactionHistoryErrorResponse() {
        super(ID, null);
    }


}

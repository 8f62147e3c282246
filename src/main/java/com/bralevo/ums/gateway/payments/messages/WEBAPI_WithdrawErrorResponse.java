/*
 * Error response for a withdrawal: a WithdrawError payload under the
 * WEBAPI_UMSPaymentWithdrawError id, which both constructors hand to DataResponseMessage.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.payments.response.WithdrawError;

public class WEBAPI_WithdrawErrorResponse  extends DataResponseMessage<WithdrawError>{

    public static final long serialVersionUID = -9107702966030177531L;

    public static final Integer ID = MessagesEnum.WEBAPI_UMSPaymentWithdrawError.getId();

    /**
     * Null payload with the same id, so no error details are carried.
     */
    public WEBAPI_WithdrawErrorResponse() {
        super(ID, null);
    }

    public WEBAPI_WithdrawErrorResponse(WithdrawError data) {
        super(ID, data);
    }
}

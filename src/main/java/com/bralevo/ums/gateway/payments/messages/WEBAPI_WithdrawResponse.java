/*
 * Response message wrapping a WithdrawInfo payload under the WEBAPI_UMSPaymentWithdrawResponse id
 * from MessagesEnum; both constructors pass that id to DataResponseMessage.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.payments.response.WithdrawInfo;

public class WEBAPI_WithdrawResponse extends DataResponseMessage<WithdrawInfo>{

    public static final long serialVersionUID = -2574891523053404385L;
    public static final Integer ID = MessagesEnum.WEBAPI_UMSPaymentWithdrawResponse.getId();
    /**
     * Builds the response with a null payload and the same id.
     */
    public WEBAPI_WithdrawResponse() {
        super(ID, null);
    }

    public WEBAPI_WithdrawResponse(WithdrawInfo data) {
        super(ID,data);
    }

}

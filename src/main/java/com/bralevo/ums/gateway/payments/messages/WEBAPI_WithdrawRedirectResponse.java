/*
 * Response message wrapping a WithdrawRedirectInfo payload under the
 * WEBAPI_UMSPaymentWithdrawRedirectResponse id from MessagesEnum; both constructors give that id
 * to DataResponseMessage.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.payments.response.WithdrawRedirectInfo;

public class WEBAPI_WithdrawRedirectResponse extends DataResponseMessage<WithdrawRedirectInfo>{

    public static final long serialVersionUID = 3822819053413772181L;
    public static final Integer ID = MessagesEnum.WEBAPI_UMSPaymentWithdrawRedirectResponse.getId();
    /**
     * Same id and a null payload; the redirect info has to come through the other constructor.
     */
    public WEBAPI_WithdrawRedirectResponse() {
        super(ID,null);
    }

    public WEBAPI_WithdrawRedirectResponse(WithdrawRedirectInfo data) {
        super(ID, data);
    }


}

/*
 * Wraps a CancelWithdrawError payload in a data response under the cancel-withdraw error id, which
 * keeps it apart from the success response.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.payments.response.CancelWithdrawError;

public class WEBAPI_CancelWithdrawErrorResponse extends DataResponseMessage<CancelWithdrawError> {

	public static final long serialVersionUID = 5967694781604366007L;
	public static final Integer ID = MessagesEnum.WEBAPI_UMSPaymentCancelWithdrawResponseError.getId();

    public WEBAPI_CancelWithdrawErrorResponse() {
        // Builds the error message with no payload; the one-argument constructor attaches the
        // error details.
        super(ID, null);
    }
	
	public WEBAPI_CancelWithdrawErrorResponse(CancelWithdrawError data) {
        super(ID, data);
    }

}

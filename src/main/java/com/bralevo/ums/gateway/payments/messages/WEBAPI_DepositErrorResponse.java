/*
 * Wraps a DepositError payload in a data response under the deposit error id, distinct from the
 * success and redirect deposit responses.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.payments.response.DepositError;

public class WEBAPI_DepositErrorResponse extends DataResponseMessage<DepositError> {

	public static final long serialVersionUID = 6461084170258559333L;
	public static final Integer ID = MessagesEnum.WEBAPI_UMSPaymentDepositResponseError.getId();

    public WEBAPI_DepositErrorResponse() {
        // Creates the error message without details, so the payload stays null.
        super(ID, null);
    }
	
	public WEBAPI_DepositErrorResponse(DepositError data) {
        super(ID, data);
    }

}

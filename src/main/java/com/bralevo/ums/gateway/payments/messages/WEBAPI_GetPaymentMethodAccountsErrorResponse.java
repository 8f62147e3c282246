/*
 * Wraps a GetPaymentMethodAccountsError payload in a DataResponseMessage under the MessagesEnum
 * constant for this error. The two constructors differ only in whether the payload starts null or
 * holds the given error.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.payments.response.GetPaymentMethodAccountsError;

/**
 * Error response for the payment method accounts request
 *
 */
public class WEBAPI_GetPaymentMethodAccountsErrorResponse extends DataResponseMessage<GetPaymentMethodAccountsError>{
	public static final long serialVersionUID = 6461084170258559333L;
	public static final Integer ID = MessagesEnum.WEBAPI_UMSPaymentGetPaymentMethodAccountsResponseError.getId();

	public WEBAPI_GetPaymentMethodAccountsErrorResponse() {
		super(ID, null);
	}

	public WEBAPI_GetPaymentMethodAccountsErrorResponse(GetPaymentMethodAccountsError error) {
		super(ID, error);
	}
}

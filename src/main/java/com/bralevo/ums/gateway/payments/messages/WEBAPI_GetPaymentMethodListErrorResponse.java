/*
 * Error reply for the payment method list request. It carries a GetPaymentMethodListError payload
 * as a DataResponseMessage under the MessagesEnum id for this error, and that payload is null when
 * the empty constructor is used.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.payments.response.GetPaymentMethodListError;

/**
 * Error response for Payment Method List response
 */
public class WEBAPI_GetPaymentMethodListErrorResponse extends DataResponseMessage<GetPaymentMethodListError>{
	public static final long serialVersionUID = 6461084170258559333L;
	public static final Integer ID = MessagesEnum.WEBAPI_UMSPaymentMethodListResponseError.getId();

	public WEBAPI_GetPaymentMethodListErrorResponse() {
		super(ID, null);
	}

	public WEBAPI_GetPaymentMethodListErrorResponse(GetPaymentMethodListError error) {
		super(ID, error);
	}
}

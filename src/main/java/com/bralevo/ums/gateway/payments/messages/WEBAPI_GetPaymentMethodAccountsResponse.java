/*
 * Success reply for the payment method accounts request. It carries a GetPaymentMethodAccountsInfo
 * payload in a DataResponseMessage under its own MessagesEnum id, and the no-argument constructor
 * gives it a null payload.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.payments.response.GetPaymentMethodAccountsInfo;

/**
 * Response for the payment method accounts request
 *
 */
public class WEBAPI_GetPaymentMethodAccountsResponse extends DataResponseMessage<GetPaymentMethodAccountsInfo>{
	public static final long serialVersionUID = 6461084170258559333L;
	public static final Integer ID = MessagesEnum.WEBAPI_UMSPaymentGetPaymentMethodAccountsResponse.getId();

	public WEBAPI_GetPaymentMethodAccountsResponse() {
		super(ID, null);
	}

	public WEBAPI_GetPaymentMethodAccountsResponse(GetPaymentMethodAccountsInfo info) {
		super(ID, info);
	}
}

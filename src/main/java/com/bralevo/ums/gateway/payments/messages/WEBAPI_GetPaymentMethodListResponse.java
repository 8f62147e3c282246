/*
 * Success reply for the payment method list. It wraps a GetPaymentMethodListInfo payload as a
 * DataResponseMessage under its own MessagesEnum id, and the no-argument constructor gives it a
 * null payload.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.payments.response.GetPaymentMethodListInfo;

/**
 * Payment Method List response
 *
 */
public class WEBAPI_GetPaymentMethodListResponse extends DataResponseMessage<GetPaymentMethodListInfo>{
	public static final long serialVersionUID = 6461084170258559333L;
	public static final Integer ID = MessagesEnum.WEBAPI_UMSPaymentMethodListResponse.getId();

	public WEBAPI_GetPaymentMethodListResponse() {
		super(ID, null);
	}

	public WEBAPI_GetPaymentMethodListResponse(GetPaymentMethodListInfo info) {
		super(ID, info);
	}
}

/*
 * Error response for a payment accounts query, wrapping a GetPaymentAccountsGalaxyError under the
 * MessagesEnum ID for this error.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.payments.response.GetPaymentAccountsGalaxyError;

public class UMSGW_GetPaymentAccountsGalaxyErrorResponse extends DataResponseMessage<GetPaymentAccountsGalaxyError> {
	public static final long serialVersionUID = 1L;

	public static final Integer ID = MessagesEnum.UMSGW_GetPaymentAccountsGalaxyErrorResponse.getId();

	/**
	 * Leaves the error data null; the second constructor supplies it.
	 */
	public UMSGW_GetPaymentAccountsGalaxyErrorResponse() {
		super(ID, null);
	}
	
	public UMSGW_GetPaymentAccountsGalaxyErrorResponse(GetPaymentAccountsGalaxyError result) {
		super(ID, result);
	}
}

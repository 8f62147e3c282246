/*
 * Error response for a quick deposit configuration query, wrapping a
 * GetQuickDepositConfigurationError under its MessagesEnum ID.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.payments.response.GetQuickDepositConfigurationError;

public class UMSGW_GetQuickDepositConfigurationErrorResponse
		extends DataResponseMessage<GetQuickDepositConfigurationError> {

	public static final long serialVersionUID = 1L;
	
	public static final Integer ID = MessagesEnum.UMSGW_GetQuickDepositConfigurationErrorResponse.getId();

	/**
	 * Passes null as the data; the other constructor attaches the error.
	 */
	public UMSGW_GetQuickDepositConfigurationErrorResponse() {
		super(ID, null);
	}
	
	public UMSGW_GetQuickDepositConfigurationErrorResponse(GetQuickDepositConfigurationError error) {
		super(ID, error);
	}
}

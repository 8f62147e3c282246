/*
 * Error response for a transaction history query, wrapping a GetTransactionHistoryGalaxyError
 * under the MessagesEnum ID for this error.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.payments.response.GetTransactionHistoryGalaxyError;

public class UMSGW_GetTransactionHistoryGalaxyErrorResponse extends DataResponseMessage<GetTransactionHistoryGalaxyError> {
	public static final long serialVersionUID = 1L;

	public static final Integer ID = MessagesEnum.UMSGW_GetTransactionHistoryGalaxyErrorResponse.getId();

	/**
	 * Passes null as the data, so this message carries no error details; the second constructor
	 * attaches them instead.
	 */
	public UMSGW_GetTransactionHistoryGalaxyErrorResponse() {
		super(ID, null);
	}
	
	public UMSGW_GetTransactionHistoryGalaxyErrorResponse(GetTransactionHistoryGalaxyError result) {
		super(ID, result);
	}
}

/*
 * Wraps the error payload of a payments statistics request in a data response, tagged with the
 * message id looked up from MessagesEnum.
 */
package com.bralevo.ums.gateway.wallet.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.wallet.response.GetPaymentsStatisticsError;

public class UMSGW_GetPaymentsStatisticsErrorResponse extends DataResponseMessage<GetPaymentsStatisticsError> {

	public static final long serialVersionUID = 1L;

	/**
	 * Resolved once, when the class is first initialized, and passed to the base on every
	 * construction.
	 */
	public static final Integer ID = MessagesEnum.UMSGW_GetPaymentsStatisticsErrorResponse.getId();

	public UMSGW_GetPaymentsStatisticsErrorResponse(GetPaymentsStatisticsError data) {
		super(ID, data);
	}

	public UMSGW_GetPaymentsStatisticsErrorResponse() {
		// Leaves the payload null.
		super(ID, null);
	}

}

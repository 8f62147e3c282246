/*
 * Error reply for the payments statistics request. It carries a GetPaymentsStatisticsError payload
 * as a DataResponseMessage under its own MessagesEnum id, and the empty constructor leaves the
 * payload null.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.payments.response.GetPaymentsStatisticsError;

/**
 * Error response for Payments Statistics request
 *
 */
public class WEBAPI_GetPaymentsStatisticsErrorResponse extends DataResponseMessage<GetPaymentsStatisticsError>{
	public static final long serialVersionUID = 8252382048280018170L;
	public static final Integer ID = MessagesEnum.WEBAPI_UMSGetPaymentsStatisticsErrorResponse.getId();

	public WEBAPI_GetPaymentsStatisticsErrorResponse() {
		super(ID, null);
	}

	public WEBAPI_GetPaymentsStatisticsErrorResponse(GetPaymentsStatisticsError error) {
		super(ID, error);
	}
}

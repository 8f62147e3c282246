/*
 * Success reply for the payments statistics request. It wraps a GetPaymentsStatisticsInfo payload
 * in a DataResponseMessage tagged with its own MessagesEnum id, and the payload is null when the
 * no-argument constructor is used.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.payments.response.GetPaymentsStatisticsInfo;

/**
 * Response for Payments Statistics
 *
 */
public class WEBAPI_GetPaymentsStatisticsResponse extends DataResponseMessage<GetPaymentsStatisticsInfo>{
	public static final long serialVersionUID = -8135728675642166643L;
	public static final Integer ID = MessagesEnum.WEBAPI_UMSGetPaymentsStatisticsResponse.getId();

	public WEBAPI_GetPaymentsStatisticsResponse() {
		super(ID, null);
	}

	public WEBAPI_GetPaymentsStatisticsResponse(GetPaymentsStatisticsInfo info) {
		super(ID, info);
	}
}

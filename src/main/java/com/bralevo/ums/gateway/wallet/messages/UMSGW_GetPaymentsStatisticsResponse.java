/*
 * Wraps a successful payments statistics result in a data response, tagged with the message id
 * resolved from MessagesEnum.
 */
package com.bralevo.ums.gateway.wallet.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.wallet.response.GetPaymentsStatisticsInfo;

public class UMSGW_GetPaymentsStatisticsResponse extends DataResponseMessage<GetPaymentsStatisticsInfo> {

	public static final long serialVersionUID = 1L;

	public static final Integer ID = MessagesEnum.UMSGW_GetPaymentsStatisticsResponse.getId();

	public UMSGW_GetPaymentsStatisticsResponse(GetPaymentsStatisticsInfo data) {
		super(ID, data);
	}

	public UMSGW_GetPaymentsStatisticsResponse() {
		// Builds the response with a null payload, so code reading the data must allow for null.
		super(ID, null);
	}

}

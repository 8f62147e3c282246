/*
 * Wraps the error payload of a player yearly statistics request in a data response, tagged with
 * the UMSGW_UMS_WALLET_ message id from MessagesEnum.
 */
package com.bralevo.ums.gateway.wallet.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.wallet.response.GetPlayerYearlyStatisticsError;

public class UMSGW_GetPlayerYearlyStatisticsErrorResponse extends DataResponseMessage<GetPlayerYearlyStatisticsError> {

	public static final long serialVersionUID = 1L;

	public static final Integer ID = MessagesEnum.UMSGW_UMS_WALLET_GetPlayerYearlyStatisticsErrorResponse.getId();

	public UMSGW_GetPlayerYearlyStatisticsErrorResponse(GetPlayerYearlyStatisticsError data) {
		super(ID, data);
	}

	public UMSGW_GetPlayerYearlyStatisticsErrorResponse() {
		// Builds the response with a null payload.
		super(ID, null);
	}
}

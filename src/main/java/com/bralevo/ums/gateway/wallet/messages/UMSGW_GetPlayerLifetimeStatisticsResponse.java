/*
 * Wraps a successful player lifetime statistics result in a data response, tagged with the
 * UMSGW_UMS_WALLET_ message id from MessagesEnum.
 */
package com.bralevo.ums.gateway.wallet.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.wallet.response.GetPlayerLifetimeStatisticsInfo;

public class UMSGW_GetPlayerLifetimeStatisticsResponse extends DataResponseMessage<GetPlayerLifetimeStatisticsInfo> {

	public static final long serialVersionUID = 1L;

	public static final Integer ID = MessagesEnum.UMSGW_UMS_WALLET_GetPlayerLifetimeStatisticsResponse.getId();

	public UMSGW_GetPlayerLifetimeStatisticsResponse(GetPlayerLifetimeStatisticsInfo data) {
		super(ID, data);
	}

	public UMSGW_GetPlayerLifetimeStatisticsResponse() {
		// Builds the response with a null payload.
		super(ID, null);
	}
}

/*
 * Wraps the error payload of a player lifetime statistics request in a data response whose id
 * comes from MessagesEnum.
 */
package com.bralevo.ums.gateway.wallet.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.wallet.response.GetPlayerLifetimeStatisticsError;

public class UMSGW_GetPlayerLifetimeStatisticsErrorResponse extends DataResponseMessage<GetPlayerLifetimeStatisticsError> {

	public static final long serialVersionUID = 1L;

	/**
	 * Taken from the UMSGW_UMS_WALLET_ entry of MessagesEnum, the same prefix used by this
	 * exchange's request and response.
	 */
	public static final Integer ID = MessagesEnum.UMSGW_UMS_WALLET_GetPlayerLifetimeStatisticsErrorResponse.getId();

	public UMSGW_GetPlayerLifetimeStatisticsErrorResponse(GetPlayerLifetimeStatisticsError data) {
		super(ID, data);
	}

	public UMSGW_GetPlayerLifetimeStatisticsErrorResponse() {
		// Builds the response with a null payload.
		super(ID, null);
	}
}

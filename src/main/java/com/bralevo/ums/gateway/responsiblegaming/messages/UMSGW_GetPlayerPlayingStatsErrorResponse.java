/*
 * Error response for the playing statistics query, carrying a GetPlayerPlayingStatsError payload.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.GetPlayerPlayingStatsError;

public class UMSGW_GetPlayerPlayingStatsErrorResponse extends DataResponseMessage<GetPlayerPlayingStatsError> {

	public static final long serialVersionUID = 1L;

	/**
	 * Looked up once from MessagesEnum at class initialisation and shared by all instances of this
	 * response.
	 */
	public static final Integer ID = MessagesEnum.UMSGW_GetPlayerPlayingStatsErrorResponse.getId();

	public UMSGW_GetPlayerPlayingStatsErrorResponse() {
		super(ID, null);
	}

	public UMSGW_GetPlayerPlayingStatsErrorResponse(GetPlayerPlayingStatsError payload) {
		super(ID, payload);
	}
}

/*
 * Error response for the loss limits query, wrapping a GetPlayerLossLimitsGalaxyError payload.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.GetPlayerLossLimitsGalaxyError;

public class UMSGW_GetPlayerLossLimitsErrorResponse extends DataResponseMessage<GetPlayerLossLimitsGalaxyError> {
	
	public static final long serialVersionUID = 1L;

	/**
	 * Read once when the class initialises, so every instance, from either constructor, carries
	 * the same ID.
	 */
	public static final Integer ID = MessagesEnum.UMSGW_GetPlayerLossLimitsErrorResponse.getId();

	public UMSGW_GetPlayerLossLimitsErrorResponse() {
		super(ID, null);
	}
	
	public UMSGW_GetPlayerLossLimitsErrorResponse(GetPlayerLossLimitsGalaxyError payload) {
		super(ID, payload);
	}

}

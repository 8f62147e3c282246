/*
 * Response carrying a GetPlayerLossLimitsGalaxyInfo payload. Its ID is read from MessagesEnum when
 * the class initialises, and both constructors give it to DataResponseMessage, the no-argument one
 * with a null payload.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.GetPlayerLossLimitsGalaxyInfo;

public class UMSGW_GetPlayerLossLimitsResponse extends DataResponseMessage<GetPlayerLossLimitsGalaxyInfo> {
	
	public static final long serialVersionUID = 1L;

	public static final Integer ID = MessagesEnum.UMSGW_GetPlayerLossLimitsResponse.getId();

	public UMSGW_GetPlayerLossLimitsResponse() {
		super(ID, null);
	}
	
	public UMSGW_GetPlayerLossLimitsResponse(GetPlayerLossLimitsGalaxyInfo payload) {
		super(ID, payload);
	}
}

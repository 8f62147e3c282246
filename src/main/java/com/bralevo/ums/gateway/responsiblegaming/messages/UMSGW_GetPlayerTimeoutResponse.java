/*
 * A response message that carries a GetPlayerTimeoutInfo payload, tagged with the MessagesEnum ID
 * for the player-timeout response.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.GetPlayerTimeoutInfo;

public class UMSGW_GetPlayerTimeoutResponse extends DataResponseMessage<GetPlayerTimeoutInfo> {
	
	public static final long	serialVersionUID	= 1L;
	public static final Integer	ID					= MessagesEnum.UMSGW_UMSGetPlayerTimeoutResponse.getId();
	
	public UMSGW_GetPlayerTimeoutResponse() {
		// Leaves the payload null.
		super(ID, null);
	}
	
	public UMSGW_GetPlayerTimeoutResponse(final GetPlayerTimeoutInfo data) {
		super(ID, data);
	}
	
}

/*
 * Response carrying GetPlayerPlayingStatsInfo under its MessagesEnum ID. The no-argument
 * constructor leaves the payload null, while the other passes the caller's payload to
 * DataResponseMessage.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.GetPlayerPlayingStatsInfo;

public class UMSGW_GetPlayerPlayingStatsResponse extends DataResponseMessage<GetPlayerPlayingStatsInfo> {

	public static final long serialVersionUID = 1L;

	public static final Integer ID = MessagesEnum.UMSGW_GetPlayerPlayingStatsResponse.getId();

	public UMSGW_GetPlayerPlayingStatsResponse() {
		super(ID, null);
	}

	public UMSGW_GetPlayerPlayingStatsResponse(GetPlayerPlayingStatsInfo payload) {
		super(ID, payload);
	}
}

/*
 * Success reply for a player-tags lookup. It wraps a GetPlayerTagsInfo payload under its
 * MessagesEnum id, passed with the payload to DataResponseMessage.
 */
package com.bralevo.core.client.ums.messages;

import com.bralevo.core.client.ums.info.GetPlayerTagsInfo;
import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;

public class GetPlayerTagsResponse extends DataResponseMessage<GetPlayerTagsInfo> {
	public static final Integer ID = MessagesEnum.UMSGW_UMSGetPlayerTagsResponse.getId();

	public GetPlayerTagsResponse(GetPlayerTagsInfo getPlayerTagsInfo) {
		super(ID, getPlayerTagsInfo);
	}

	/**
	 * Same id with a null payload.
	 */
	public GetPlayerTagsResponse() {
		super(ID, null);
	}

}

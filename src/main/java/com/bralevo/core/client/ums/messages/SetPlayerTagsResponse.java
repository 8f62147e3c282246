/*
 * Success reply for setting player tags. It wraps a SetPlayerTagsInfo payload under its
 * MessagesEnum id, passed to DataResponseMessage.
 */
package com.bralevo.core.client.ums.messages;

import com.bralevo.core.client.ums.info.SetPlayerTagsInfo;
import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;

public class SetPlayerTagsResponse extends DataResponseMessage<SetPlayerTagsInfo> {

	public static final Integer ID = MessagesEnum.UMSGW_UMSSetPlayerTagsResponse.getId();

	public SetPlayerTagsResponse(SetPlayerTagsInfo setPlayerTagsInfo) {
		super(ID, setPlayerTagsInfo);
	}

	/**
	 * Same id, null payload.
	 */
	public SetPlayerTagsResponse() {
		super(ID, null);
	}
}

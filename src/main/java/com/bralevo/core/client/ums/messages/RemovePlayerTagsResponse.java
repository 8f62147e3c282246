/*
 * Success reply for removing player tags. It wraps a RemovePlayerTagsInfo payload under its
 * MessagesEnum id, which both constructors pass on to DataResponseMessage.
 */
package com.bralevo.core.client.ums.messages;

import com.bralevo.core.client.ums.info.RemovePlayerTagsInfo;
import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;

public class RemovePlayerTagsResponse extends DataResponseMessage<RemovePlayerTagsInfo> {

	public static final Integer ID = MessagesEnum.UMSGW_UMSRemovePlayerTagsResponse.getId();

	public RemovePlayerTagsResponse(RemovePlayerTagsInfo removePlayerTagsInfo) {
		super(ID, removePlayerTagsInfo);
	}

	/**
	 * Payload left null.
	 */
	public RemovePlayerTagsResponse() {
		super(ID, null);
	}
}

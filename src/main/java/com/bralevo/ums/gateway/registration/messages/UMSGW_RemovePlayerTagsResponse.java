package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.registration.response.RemovePlayerTagsInfo;

/**
 * Gateway message UMSGW_RemovePlayerTagsResponse, carrying a RemovePlayerTagsInfo payload.
 */
public class UMSGW_RemovePlayerTagsResponse extends DataResponseMessage<RemovePlayerTagsInfo> {

	public static final long serialVersionUID = 1L;
	public static final int ID = MessagesEnum.UMSGW_UMSRemovePlayerTagsResponse.getId();

	public UMSGW_RemovePlayerTagsResponse() {
		super(ID, null);
	}

	public UMSGW_RemovePlayerTagsResponse(RemovePlayerTagsInfo data) {
		super(ID, data);
	}
}

package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.registration.response.SetPlayerTagsInfo;

/**
 * Gateway message UMSGW_SetPlayerTagsResponse, carrying a SetPlayerTagsInfo payload.
 */
public class UMSGW_SetPlayerTagsResponse extends DataResponseMessage<SetPlayerTagsInfo> {

	public static final long serialVersionUID = 1L;
	public static final int ID = MessagesEnum.UMSGW_UMSSetPlayerTagsResponse.getId();

	public UMSGW_SetPlayerTagsResponse() {
		super(ID, null);
	}

	public UMSGW_SetPlayerTagsResponse(SetPlayerTagsInfo data) {
		super(ID, data);
	}
}

package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.registration.response.SetPlayerTagsError;

/**
 * Gateway message UMSGW_SetPlayerTagsErrorResponse, carrying a SetPlayerTagsError payload.
 */
public class UMSGW_SetPlayerTagsErrorResponse extends DataResponseMessage<SetPlayerTagsError> {

	public static final long serialVersionUID = 1L;
	public static final int ID = MessagesEnum.UMSGW_UMSSetPlayerTagsErrorResponse.getId();

	public UMSGW_SetPlayerTagsErrorResponse() {
		super(ID, null);
	}

	public UMSGW_SetPlayerTagsErrorResponse(SetPlayerTagsError data) {
		super(ID, data);
	}
}

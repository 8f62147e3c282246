package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.SessionValidationByBirthdateInfo;

/**
 * Gateway message UMSGW_SessionValidationByBirthdateResponse, carrying a SessionValidationByBirthdateInfo payload.
 */
public class UMSGW_SessionValidationByBirthdateResponse extends DataResponseMessage<SessionValidationByBirthdateInfo> {

	public static final long serialVersionUID = 1L;
	public static final int ID = MessagesEnum.UMSGW_SessionValidationByBirthdateResponse.getId();

	public UMSGW_SessionValidationByBirthdateResponse() {
		super(ID, null);
	}

	public UMSGW_SessionValidationByBirthdateResponse(SessionValidationByBirthdateInfo data) {
		super(ID, data);
	}
}

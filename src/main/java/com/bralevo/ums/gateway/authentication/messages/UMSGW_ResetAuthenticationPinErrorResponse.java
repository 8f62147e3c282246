package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.ResetAuthenticationPinError;

/**
 * Error reply to a reset of the authentication PIN; the payload may be null.
 */
public class UMSGW_ResetAuthenticationPinErrorResponse extends DataResponseMessage<ResetAuthenticationPinError> {

	public static final long serialVersionUID = 1L;
	public static final int ID = MessagesEnum.UMSGW_ResetAuthenticationPinErrorResponse.getId();

	public UMSGW_ResetAuthenticationPinErrorResponse() {
		super(ID, null);
	}

	public UMSGW_ResetAuthenticationPinErrorResponse(ResetAuthenticationPinError data) {
		super(ID, data);
	}
}

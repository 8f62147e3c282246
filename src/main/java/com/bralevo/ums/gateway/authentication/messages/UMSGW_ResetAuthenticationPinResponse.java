package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.ResetAuthenticationPinInfo;

/**
 * Success reply to a reset of the authentication PIN, carrying a ResetAuthenticationPinInfo payload.
 */
public class UMSGW_ResetAuthenticationPinResponse extends DataResponseMessage<ResetAuthenticationPinInfo> {

	public static final long serialVersionUID = 1L;
	public static final int ID = MessagesEnum.UMSGW_ResetAuthenticationPinResponse.getId();

	public UMSGW_ResetAuthenticationPinResponse() {
		super(ID, null);
	}

	public UMSGW_ResetAuthenticationPinResponse(ResetAuthenticationPinInfo data) {
		super(ID, data);
	}
}

package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.SetFidoAuthenticatorsInfo;

/**
 * Gateway message UMSGW_SetFidoAuthenticatorsResponse, carrying a SetFidoAuthenticatorsInfo payload.
 */
public class UMSGW_SetFidoAuthenticatorsResponse extends DataResponseMessage<SetFidoAuthenticatorsInfo> {

	public static final long serialVersionUID = 1L;
	public static final int ID = MessagesEnum.UMSGW_SetFidoAuthenticatorsResponse.getId();

	public UMSGW_SetFidoAuthenticatorsResponse() {
		super(ID, null);
	}

	public UMSGW_SetFidoAuthenticatorsResponse(SetFidoAuthenticatorsInfo data) {
		super(ID, data);
	}
}

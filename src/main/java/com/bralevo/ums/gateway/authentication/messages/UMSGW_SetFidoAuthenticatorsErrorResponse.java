package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.SetFidoAuthenticatorsError;

/**
 * Error reply to a change of the FIDO authenticators; the payload may be null.
 */
public class UMSGW_SetFidoAuthenticatorsErrorResponse extends DataResponseMessage<SetFidoAuthenticatorsError> {

	public static final long serialVersionUID = 1L;
	public static final int ID = MessagesEnum.UMSGW_SetFidoAuthenticatorsErrorResponse.getId();

	public UMSGW_SetFidoAuthenticatorsErrorResponse() {
		super(ID, null);
	}

	public UMSGW_SetFidoAuthenticatorsErrorResponse(SetFidoAuthenticatorsError data) {
		super(ID, data);
	}
}

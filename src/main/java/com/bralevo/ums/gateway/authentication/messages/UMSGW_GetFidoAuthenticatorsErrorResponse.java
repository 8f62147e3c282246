/*
 * Error response for the FIDO-authenticators query, typed to GetFidoAuthenticatorsError. Both
 * constructors pass the same fixed message ID; one leaves the payload null, and the other forwards
 * the supplied error to DataResponseMessage.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.GetFidoAuthenticatorsError;

public class UMSGW_GetFidoAuthenticatorsErrorResponse extends DataResponseMessage<GetFidoAuthenticatorsError> {
	public static final long serialVersionUID = 1L;
	public static final int ID = MessagesEnum.UMSGW_GetFidoAuthenticatorsErrorResponse.getId();
	
	public UMSGW_GetFidoAuthenticatorsErrorResponse() {
		super(ID, null);
	}

	public UMSGW_GetFidoAuthenticatorsErrorResponse(GetFidoAuthenticatorsError data) {
		super(ID, data);
	}
}

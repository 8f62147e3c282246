/*
 * Error reply for a temporary-authentication-token request. It wraps a
 * GetTemporaryAuthenticationTokenError under an id taken from MessagesEnum, and both constructors
 * pass that id to DataResponseMessage.
 */
package com.bralevo.core.client.ums.messages;

import com.bralevo.core.client.ums.info.GetTemporaryAuthenticationTokenError;
import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;

public class GetTemporaryAuthenticationTokenErrorResponse extends DataResponseMessage<GetTemporaryAuthenticationTokenError> {

	public static final Integer ID = MessagesEnum.UMSGW_UMSGetTemporaryAuthenticationTokenError.getId();

	/**
	 * Leaves the error payload null.
	 */
	public GetTemporaryAuthenticationTokenErrorResponse() {
		super(ID, null);
	}

	public GetTemporaryAuthenticationTokenErrorResponse(GetTemporaryAuthenticationTokenError error) {
		super(ID, error);
	}

}

/*
 * An error response whose typed payload is a SetSessionParametersError. The no-arg constructor
 * gives a null payload, and the other wraps the given error under the same message id.
 */
package com.bralevo.system.gateway.security.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.api.security.authentication.SetSessionParametersError;
import com.bralevo.system.common.types.messages.MessagesEnum;

public class SetSessionParametersErrorResponse  extends DataResponseMessage<SetSessionParametersError> {

	public static final int ID = MessagesEnum.SystemSetSessionParametersErrorResponse.getId();

	public SetSessionParametersErrorResponse() {
		super(ID, null);
	}

	public SetSessionParametersErrorResponse(SetSessionParametersError e) {
		super(ID, e);
	}
}

/*
 * Error response for login-session validation with a ValidateLoginSessionError payload.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.ValidateLoginSessionError;

public class UMSGW_ValidateLoginSessionErrorResponse extends DataResponseMessage<ValidateLoginSessionError> {

	public static final long serialVersionUID = 1L;
	/**
	 * Taken from the UMSGW_UMSValidateLoginSessionErrorResponse enum entry, whose name has a UMS
	 * segment the class name lacks.
	 */
	public static final int ID = MessagesEnum.UMSGW_UMSValidateLoginSessionErrorResponse.getId();

	public UMSGW_ValidateLoginSessionErrorResponse() {
		// Starts with a null payload. The other constructor passes its data as given.
		super(ID, null);
	}

	public UMSGW_ValidateLoginSessionErrorResponse(ValidateLoginSessionError data) {
		super(ID, data);
	}
}

/*
 * Error response for online forgot-password session validation with a
 * ValidateOnlineForgotPasswordSessionError payload.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.ValidateOnlineForgotPasswordSessionError;

public class UMSGW_ValidateOnlineForgotPasswordSessionErrorResponse extends DataResponseMessage<ValidateOnlineForgotPasswordSessionError> {

	public static final long serialVersionUID = 1L;
	/**
	 * Taken from the UMSGW_UMSValidateOnlineForgotPasswordSessionErrorResponse enum entry.
	 */
	public static final int ID = MessagesEnum.UMSGW_UMSValidateOnlineForgotPasswordSessionErrorResponse.getId();

	public UMSGW_ValidateOnlineForgotPasswordSessionErrorResponse() {
		// Starts with a null payload. The other constructor passes its data as given, with the
		// same ID.
		super(ID, null);
	}

	public UMSGW_ValidateOnlineForgotPasswordSessionErrorResponse(ValidateOnlineForgotPasswordSessionError data) {
		super(ID, data);
	}
}

/*
 * Success response for online forgot-password session validation with a
 * ValidateOnlineForgotPasswordSessionInfo payload.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.ValidateOnlineForgotPasswordSessionInfo;

public class UMSGW_ValidateOnlineForgotPasswordSessionResponse extends DataResponseMessage<ValidateOnlineForgotPasswordSessionInfo> {

	public static final long serialVersionUID = 1L;
	public static final int ID = MessagesEnum.UMSGW_UMSValidateOnlineForgotPasswordSessionResponse.getId();

	public UMSGW_ValidateOnlineForgotPasswordSessionResponse() {
		// Starts with a null payload, while the other constructor passes the given info unchanged.
		// Both use the UMSGW_UMSValidateOnlineForgotPasswordSessionResponse enum ID.
		super(ID, null);
	}

	public UMSGW_ValidateOnlineForgotPasswordSessionResponse(ValidateOnlineForgotPasswordSessionInfo info) {
		super(ID, info);
	}
}

/*
 * Data response whose payload is a ForgotPasswordError, tagged with the forgot-password error ID
 * read from MessagesEnum at class load.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.ForgotPasswordError;

public class UMSGW_ForgotPasswordErrorResponse extends DataResponseMessage<ForgotPasswordError> {

	public static final long serialVersionUID = 1152045669224996900L;

	public static final int ID = MessagesEnum.UMSGW_UMSForgotPasswordErrorResponse.getId();

	public UMSGW_ForgotPasswordErrorResponse() {
		// Starts with a null error payload; the second constructor fills it.
		super(ID, null);
	}

	public UMSGW_ForgotPasswordErrorResponse(ForgotPasswordError responseData) {
		super(ID, responseData);
	}
}

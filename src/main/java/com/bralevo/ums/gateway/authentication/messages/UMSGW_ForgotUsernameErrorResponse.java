/*
 * Error response for forgot-username, typed to a ForgotUsernameError payload. Both constructors
 * pass the same fixed message ID from MessagesEnum; the no-argument one leaves the payload null,
 * while the other hands the given error object to DataResponseMessage.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.ForgotUsernameError;

public class UMSGW_ForgotUsernameErrorResponse extends DataResponseMessage<ForgotUsernameError> {

	public static final long serialVersionUID = 1152045669224996901L;
	public static final int ID = MessagesEnum.UMSGW_UMSForgotUsernameErrorResponse.getId();

	public UMSGW_ForgotUsernameErrorResponse() {
		super(ID, null);
	}	
	
	public UMSGW_ForgotUsernameErrorResponse(ForgotUsernameError data) {
		super(ID, data);
	}	
}

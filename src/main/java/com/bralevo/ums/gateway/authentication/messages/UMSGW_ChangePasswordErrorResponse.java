/*
 * Data response whose payload is a ChangePasswordError. It is tagged with the change-password
 * error ID taken from MessagesEnum when the class loads.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.ChangePasswordError;

public class UMSGW_ChangePasswordErrorResponse extends DataResponseMessage<ChangePasswordError> {

	public static final long serialVersionUID = 1152045669224996900L;

	public static final int ID = MessagesEnum.UMSGW_UMSChangePasswordErrorResponse.getId();

	public UMSGW_ChangePasswordErrorResponse() {
		// Leaves the error payload null; the second constructor fills it instead.
		super(ID, null);
	}

	public UMSGW_ChangePasswordErrorResponse(ChangePasswordError responseData) {
		super(ID, responseData);
	}
}

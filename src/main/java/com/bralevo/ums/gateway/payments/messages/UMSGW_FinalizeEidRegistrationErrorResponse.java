/*
 * Error response for finalizing an eID registration: wraps a FinalizeEidRegistrationError under a
 * fixed MessagesEnum ID, with the error either given to the constructor or left null.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.payments.response.FinalizeEidRegistrationError;

public class UMSGW_FinalizeEidRegistrationErrorResponse extends DataResponseMessage<FinalizeEidRegistrationError> {

	public static final long serialVersionUID = 1L;

	public static final Integer ID = MessagesEnum.UMSGW_FinalizeEidRegistrationErrorResponse.getId();

	public UMSGW_FinalizeEidRegistrationErrorResponse() {
		super(ID, null);
	}

	/**
	 * The error is passed straight to the parent as the data.
	 */
	public UMSGW_FinalizeEidRegistrationErrorResponse(FinalizeEidRegistrationError error) {
		super(ID, error);
	}
}

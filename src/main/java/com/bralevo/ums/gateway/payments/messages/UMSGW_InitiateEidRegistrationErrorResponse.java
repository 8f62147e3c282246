/*
 * Carries an InitiateEidRegistrationError payload as the error reply when starting an Eid
 * registration, tagged with its own MessagesEnum id.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.payments.response.InitiateEidRegistrationError;

public class UMSGW_InitiateEidRegistrationErrorResponse extends
		DataResponseMessage<InitiateEidRegistrationError> {

	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum
			.UMSGW_InitiateEidRegistrationErrorResponse.getId();

	/**
	 * Leaves the payload null, but the id still identifies the reply as this error type.
	 */
	public UMSGW_InitiateEidRegistrationErrorResponse() {
		super(ID, null);
	}
	
	public UMSGW_InitiateEidRegistrationErrorResponse(
			InitiateEidRegistrationError data) {
		super(ID, data);
	}

}

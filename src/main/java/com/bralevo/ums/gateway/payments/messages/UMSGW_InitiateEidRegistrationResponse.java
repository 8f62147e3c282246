/*
 * Wraps an InitiateEidRegistrationInfo payload as the successful reply to an Eid registration
 * start, with its own MessagesEnum id.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.payments.response.InitiateEidRegistrationInfo;

public class UMSGW_InitiateEidRegistrationResponse extends
		DataResponseMessage<InitiateEidRegistrationInfo> {

	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum
			.UMSGW_InitiateEidRegistrationResponse.getId();

	public UMSGW_InitiateEidRegistrationResponse(InitiateEidRegistrationInfo data) {
		super(ID, data);
	}
	
	/**
	 * Builds the reply with a null payload, so readers of its data must allow for null.
	 */
	public UMSGW_InitiateEidRegistrationResponse() {
		super(ID, null);
	}

}

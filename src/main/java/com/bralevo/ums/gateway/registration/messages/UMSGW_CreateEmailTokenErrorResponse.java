/*
 * Wraps a CreateEmailTokenError as a response message tagged with the error-response ID from
 * MessagesEnum. Both constructors hand that ID to DataResponseMessage, and the no-argument one
 * leaves the payload null.
 */
package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.registration.response.CreateEmailTokenError;

public class UMSGW_CreateEmailTokenErrorResponse extends DataResponseMessage<CreateEmailTokenError> {

	public static final long serialVersionUID = 1L;
	public final static Integer ID = MessagesEnum.UMSGW_UMSCreateEmailTokenErrorResponse.getId();

	public UMSGW_CreateEmailTokenErrorResponse(CreateEmailTokenError createEmailTokenError) {
		super(ID, createEmailTokenError);
	}

	public UMSGW_CreateEmailTokenErrorResponse() {
		super(ID, null);
	}
}

/*
 * Wraps a CreateTagsError as the error response for tag creation under its MessagesEnum ID. The
 * no-argument constructor builds the same message with a null payload.
 */
package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.registration.response.CreateTagsError;

public class UMSGW_CreateTagsErrorResponse extends DataResponseMessage<CreateTagsError> {

	public static final long serialVersionUID = 5776672401195260143L;
	public final static Integer ID = MessagesEnum.UMSGW_UMSCreateTagsErrorResponse.getId();

	public UMSGW_CreateTagsErrorResponse(CreateTagsError createEmailTokenError) {
		super(ID, createEmailTokenError);
	}

	public UMSGW_CreateTagsErrorResponse() {
		super(ID, null);
	}
}

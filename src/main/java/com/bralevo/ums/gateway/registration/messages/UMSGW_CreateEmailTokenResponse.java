/*
 * Wraps a CreateEmailTokenInfo payload as the success response for email-token creation, using the
 * MessagesEnum ID. The no-argument constructor gives the same message type with a null payload.
 */
package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.registration.response.CreateEmailTokenInfo;

public class UMSGW_CreateEmailTokenResponse extends DataResponseMessage<CreateEmailTokenInfo> {

	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_UMSCreateEmailTokenResponse
			.getId();

	public UMSGW_CreateEmailTokenResponse(
			CreateEmailTokenInfo createEmailTokenResponse) {
		super(ID, createEmailTokenResponse);
	}

	public UMSGW_CreateEmailTokenResponse() {
		super(ID, null);
	}
}

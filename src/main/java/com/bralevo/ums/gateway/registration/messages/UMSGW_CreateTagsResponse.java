/*
 * Wraps a CreateTagsInfo payload as the success response for tag creation, keyed by its
 * MessagesEnum ID. The no-argument constructor yields a null payload.
 */
package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.registration.response.CreateTagsInfo;

public class UMSGW_CreateTagsResponse extends DataResponseMessage<CreateTagsInfo> {

	public static final long serialVersionUID = 577667240119500143L;
	public static final Integer ID = MessagesEnum.UMSGW_UMSCreateTagsResponse
			.getId();

	public UMSGW_CreateTagsResponse(
			CreateTagsInfo createTagsResponse) {
		super(ID, createTagsResponse);
	}

	public UMSGW_CreateTagsResponse() {
		super(ID, null);
	}
}

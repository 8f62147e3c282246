/*
 * Error reply for removing player tags. It wraps a RemovePlayerTagsError under a MessagesEnum id
 * stored as a primitive int and passed to DataResponseMessage.
 */
package com.bralevo.core.client.ums.messages;

import com.bralevo.core.client.ums.info.RemovePlayerTagsError;
import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;

public class RemovePlayerTagsErrorResponse extends DataResponseMessage<RemovePlayerTagsError> {

	public static final int ID = MessagesEnum.UMSGW_UMSRemovePlayerTagsErrorResponse.getId();

	/**
	 * Payload is null here.
	 */
	public RemovePlayerTagsErrorResponse() {
		super(ID, null);
	}

	public RemovePlayerTagsErrorResponse(RemovePlayerTagsError error) {
		super(ID, error);
	}

}

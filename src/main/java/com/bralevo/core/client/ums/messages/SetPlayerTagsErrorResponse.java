/*
 * Error reply for setting player tags. It carries a SetPlayerTagsError under a MessagesEnum id
 * held as a primitive int.
 */
package com.bralevo.core.client.ums.messages;

import com.bralevo.core.client.ums.info.SetPlayerTagsError;
import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;

public class SetPlayerTagsErrorResponse extends DataResponseMessage<SetPlayerTagsError> {

	public static final int ID = MessagesEnum.UMSGW_UMSSetPlayerTagsErrorResponse.getId();

	/**
	 * Payload left null.
	 */
	public SetPlayerTagsErrorResponse() {
		super(ID, null);
	}

	public SetPlayerTagsErrorResponse(SetPlayerTagsError error) {
		super(ID, error);
	}

}

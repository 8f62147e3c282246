/*
 * Error reply for a player-tags lookup. It carries a GetPlayerTagsError under a MessagesEnum id,
 * which is held as a primitive int, unlike the Integer ids used by most messages here.
 */
package com.bralevo.core.client.ums.messages;

import com.bralevo.core.client.ums.info.GetPlayerTagsError;
import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;

public class GetPlayerTagsErrorResponse extends DataResponseMessage<GetPlayerTagsError> {

	public static final int ID = MessagesEnum.UMSGW_UMSGetPlayerTagsErrorResponse.getId();

	public GetPlayerTagsErrorResponse() {
		super(ID, null);
	}

	public GetPlayerTagsErrorResponse(GetPlayerTagsError error) {
		super(ID, error);
	}

}

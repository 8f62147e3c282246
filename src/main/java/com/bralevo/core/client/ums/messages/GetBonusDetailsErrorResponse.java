/*
 * Error reply for a bonus-details query. It holds a GetBonusDetailsError payload under a fixed
 * MessagesEnum id, which both constructors hand to DataResponseMessage together with the payload.
 */
package com.bralevo.core.client.ums.messages;

import com.bralevo.core.client.ums.info.GetBonusDetailsError;
import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;

public class GetBonusDetailsErrorResponse extends DataResponseMessage<GetBonusDetailsError> {

	public static final Integer ID = MessagesEnum.UMSGW_UMS_BONUS_GetBonusDetailsErrorResponse.getId();

	public GetBonusDetailsErrorResponse(GetBonusDetailsError details) {
		super(ID, details);
	}

	/**
	 * Builds the same message id with a null payload.
	 */
	public GetBonusDetailsErrorResponse() {
		super(ID, null);
	}

}

/*
 * Success reply for a bonus-details query. It wraps a GetBonusDetailsInfo payload under its own
 * MessagesEnum id, which both constructors pass to DataResponseMessage.
 */
package com.bralevo.core.client.ums.messages;

import com.bralevo.core.client.ums.info.GetBonusDetailsInfo;
import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;

public class GetBonusDetailsResponse extends DataResponseMessage<GetBonusDetailsInfo> {

	public static final Integer ID = MessagesEnum.UMSGW_UMS_BONUS_GetBonusDetailsResponse.getId();

	public GetBonusDetailsResponse(GetBonusDetailsInfo details) {
		super(ID, details);
	}

	/**
	 * Builds the message with a null payload.
	 */
	public GetBonusDetailsResponse() {
		super(ID, null);
	}

}

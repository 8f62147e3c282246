/*
 * Response wrapper for a context-tags result. Each constructor hands the fixed type id and a
 * payload to DataResponseMessage; the no-argument one passes null, so an instance built that way
 * carries no payload.
 */
package com.bralevo.ums.gateway.bonus.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.bonus.response.GetBonusContextTagsInfo;

public class UMSGW_GetBonusContextTagsResponse extends DataResponseMessage<GetBonusContextTagsInfo> {

	public static final long serialVersionUID=1L;
	public static final Integer ID = MessagesEnum.UMSGW_GetBonusContextTagsResponse.getId();

	public UMSGW_GetBonusContextTagsResponse(GetBonusContextTagsInfo bonusContexTagsInfo) {
		super(ID, bonusContexTagsInfo);
	}

	public UMSGW_GetBonusContextTagsResponse() {
		super(ID, null);
	}
}

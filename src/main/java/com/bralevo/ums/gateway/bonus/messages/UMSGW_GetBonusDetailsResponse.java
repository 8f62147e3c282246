/*
 * Success response for a bonus details request. It wraps a GetBonusDetailsInfo payload under the
 * id from the UMSGW_UMS_BONUS_GetBonusDetailsResponse entry; the no-argument constructor stores a
 * null payload instead.
 */
package com.bralevo.ums.gateway.bonus.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.bonus.response.GetBonusDetailsInfo;

public class UMSGW_GetBonusDetailsResponse extends DataResponseMessage<GetBonusDetailsInfo> {

	public static final long serialVersionUID = 20120803L;
	public static final Integer ID = MessagesEnum.UMSGW_UMS_BONUS_GetBonusDetailsResponse.getId();

	public UMSGW_GetBonusDetailsResponse(GetBonusDetailsInfo messageData) {
		super(ID, messageData);
	}

	public UMSGW_GetBonusDetailsResponse() {
		super(ID, null);
	}

}

/*
 * Success response for a bonuses listing. It wraps a GetBonusesInfo payload under the
 * UMSGW_UMSGetBonusesResponse id; the no-argument constructor stores null.
 */
package com.bralevo.ums.gateway.bonus.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.bonus.response.GetBonusesInfo;

public class UMSGW_GetBonusesResponse extends DataResponseMessage<GetBonusesInfo> {

	public static final long serialVersionUID = -625049235443183904L;
	public static final Integer ID = MessagesEnum.UMSGW_UMSGetBonusesResponse.getId();

	public UMSGW_GetBonusesResponse(GetBonusesInfo messageData) {
		super(ID, messageData);
	}

	public UMSGW_GetBonusesResponse() {
		super(ID, null);
	}

}

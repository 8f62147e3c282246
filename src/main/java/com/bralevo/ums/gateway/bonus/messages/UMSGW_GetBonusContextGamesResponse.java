package com.bralevo.ums.gateway.bonus.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.bonus.response.GetBonusContextGamesInfo;

public class UMSGW_GetBonusContextGamesResponse extends DataResponseMessage<GetBonusContextGamesInfo> {

	public static final long serialVersionUID = -6342451322424630057L;

	public static final Integer ID = MessagesEnum.UMSGW_UMSGetBonusContextGamesResponse.getId();


	public UMSGW_GetBonusContextGamesResponse() {
		super(ID, null);
	}

	public UMSGW_GetBonusContextGamesResponse(GetBonusContextGamesInfo getBonusContextGamesInfo) {
		super(ID, getBonusContextGamesInfo);
	}

}

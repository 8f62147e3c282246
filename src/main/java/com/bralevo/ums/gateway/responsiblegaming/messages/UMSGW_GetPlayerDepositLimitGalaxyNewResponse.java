package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.GetPlayerDepositLimitGalaxyNewInfo;

/**
 * Gateway message UMSGW_GetPlayerDepositLimitGalaxyNewResponse, carrying a GetPlayerDepositLimitGalaxyNewInfo payload.
 */
public class UMSGW_GetPlayerDepositLimitGalaxyNewResponse extends DataResponseMessage<GetPlayerDepositLimitGalaxyNewInfo> {

	public static final long serialVersionUID = 1L;
	public static final int ID = MessagesEnum.UMSGW_GetPlayerDepositLimitGalaxyNewResponse.getId();

	public UMSGW_GetPlayerDepositLimitGalaxyNewResponse() {
		super(ID, null);
	}

	public UMSGW_GetPlayerDepositLimitGalaxyNewResponse(GetPlayerDepositLimitGalaxyNewInfo data) {
		super(ID, data);
	}
}

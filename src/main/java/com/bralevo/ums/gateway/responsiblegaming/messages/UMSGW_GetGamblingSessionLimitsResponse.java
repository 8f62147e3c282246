package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.GetGamblingSessionLimitsInfo;

/**
 * Gateway message UMSGW_GetGamblingSessionLimitsResponse, carrying a GetGamblingSessionLimitsInfo payload.
 */
public class UMSGW_GetGamblingSessionLimitsResponse extends DataResponseMessage<GetGamblingSessionLimitsInfo> {

	public static final long serialVersionUID = 1L;
	public static final int ID = MessagesEnum.UMSGW_GetGamblingSessionLimitsResponse.getId();

	public UMSGW_GetGamblingSessionLimitsResponse() {
		super(ID, null);
	}

	public UMSGW_GetGamblingSessionLimitsResponse(GetGamblingSessionLimitsInfo data) {
		super(ID, data);
	}
}

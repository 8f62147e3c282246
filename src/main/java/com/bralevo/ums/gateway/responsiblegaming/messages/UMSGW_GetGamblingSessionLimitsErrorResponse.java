package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.GetGamblingSessionLimitsError;

/**
 * Gateway message UMSGW_GetGamblingSessionLimitsErrorResponse, carrying a GetGamblingSessionLimitsError payload.
 */
public class UMSGW_GetGamblingSessionLimitsErrorResponse extends DataResponseMessage<GetGamblingSessionLimitsError> {

	public static final long serialVersionUID = 1L;
	public static final int ID = MessagesEnum.UMSGW_GetGamblingSessionLimitsErrorResponse.getId();

	public UMSGW_GetGamblingSessionLimitsErrorResponse() {
		super(ID, null);
	}

	public UMSGW_GetGamblingSessionLimitsErrorResponse(GetGamblingSessionLimitsError data) {
		super(ID, data);
	}
}

/*
 * Error response for the login limits query, wrapping a GetPlayerLoginLimitsError payload under
 * its own MessagesEnum ID.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.GetPlayerLoginLimitsError;

public class UMSGW_GetPlayerLoginLimitsErrorResponse extends DataResponseMessage<GetPlayerLoginLimitsError> {

	public static final long serialVersionUID = 1L;

	public static final Integer ID = MessagesEnum.UMSGW_GetPlayerLoginLimitsErrorResponse.getId();

	/**
	 * Leaves the payload null; only the second constructor attaches a GetPlayerLoginLimitsError.
	 */
	public UMSGW_GetPlayerLoginLimitsErrorResponse() {
		super(ID, null);
	}

	public UMSGW_GetPlayerLoginLimitsErrorResponse(GetPlayerLoginLimitsError payload) {
		super(ID, payload);
	}

}

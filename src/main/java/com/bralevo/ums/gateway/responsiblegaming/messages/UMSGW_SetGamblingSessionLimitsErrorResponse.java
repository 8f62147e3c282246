/*
 * Wraps a SetGamblingSessionLimitsError payload in a response tagged with the
 * set-gambling-session-limits error ID from MessagesEnum. The no-argument form carries a null
 * payload, and the one-argument form carries the given error.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.SetGamblingSessionLimitsError;

public class UMSGW_SetGamblingSessionLimitsErrorResponse extends DataResponseMessage<SetGamblingSessionLimitsError> {

	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_SetGamblingSessionLimitsErrorResponse.getId();

	public UMSGW_SetGamblingSessionLimitsErrorResponse() {
		super(ID, null);
	}

	public UMSGW_SetGamblingSessionLimitsErrorResponse(SetGamblingSessionLimitsError data) {
		super(ID, data);
	}

}

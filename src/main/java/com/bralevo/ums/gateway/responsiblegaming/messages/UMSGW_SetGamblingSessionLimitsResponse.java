/*
 * Wraps a SetGamblingSessionLimitsInfo payload in the set-gambling-session-limits response under
 * its MessagesEnum ID. The no-argument constructor leaves the payload null, and the other
 * constructor attaches the given info.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.SetGamblingSessionLimitsInfo;

public class UMSGW_SetGamblingSessionLimitsResponse extends DataResponseMessage<SetGamblingSessionLimitsInfo> {

	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_SetGamblingSessionLimitsResponse.getId();

	public UMSGW_SetGamblingSessionLimitsResponse() {
		super(ID, null);
	}

	public UMSGW_SetGamblingSessionLimitsResponse(SetGamblingSessionLimitsInfo data) {
		super(ID, data);
	}

}

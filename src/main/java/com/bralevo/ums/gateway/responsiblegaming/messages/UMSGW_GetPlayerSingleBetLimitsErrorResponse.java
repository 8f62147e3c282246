/*
 * Error reply for a single bet limits lookup, carrying GetPlayerSingleBetLimitsError as data under
 * its MessagesEnum ID; the no-argument constructor leaves that data null.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.GetPlayerSingleBetLimitsError;

public class UMSGW_GetPlayerSingleBetLimitsErrorResponse extends DataResponseMessage<GetPlayerSingleBetLimitsError> {

	public final static Integer ID = MessagesEnum.UMSGW_GetPlayerSingleBetLimitsErrorResponse.getId();
	public static final long serialVersionUID = 1L;

	public UMSGW_GetPlayerSingleBetLimitsErrorResponse() {
		super(ID, null);
	}

	public UMSGW_GetPlayerSingleBetLimitsErrorResponse(GetPlayerSingleBetLimitsError data){
		super(ID, data);
	}

}

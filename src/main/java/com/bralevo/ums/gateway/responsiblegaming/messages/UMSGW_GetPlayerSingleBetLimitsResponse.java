/*
 * Success reply for a single bet limits lookup, wrapping GetPlayerSingleBetLimitsInfo in a
 * DataResponseMessage under its MessagesEnum ID; it is built with null data or with the given
 * info.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.GetPlayerSingleBetLimitsInfo;

public class UMSGW_GetPlayerSingleBetLimitsResponse extends DataResponseMessage<GetPlayerSingleBetLimitsInfo> {

	public final static Integer ID = MessagesEnum.UMSGW_GetPlayerSingleBetLimitsResponse.getId();
	public static final long serialVersionUID = 1L;
	
	public UMSGW_GetPlayerSingleBetLimitsResponse(){
		super(ID, null);
	}

	public UMSGW_GetPlayerSingleBetLimitsResponse(GetPlayerSingleBetLimitsInfo data){
		super(ID, data);
	}
	
}

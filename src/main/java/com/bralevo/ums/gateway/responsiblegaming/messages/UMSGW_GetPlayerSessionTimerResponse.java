/*
 * Success reply for a session timer lookup, wrapping GetPlayerSessionTimerInfo in a
 * DataResponseMessage under its MessagesEnum ID, with null data when built through the no-argument
 * constructor.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.GetPlayerSessionTimerInfo;

public class UMSGW_GetPlayerSessionTimerResponse extends DataResponseMessage<GetPlayerSessionTimerInfo> {

	public final static Integer ID = MessagesEnum.UMSGW_GetPlayerSessionTimerResponse.getId();
	public static final long serialVersionUID = 1L;
	
	public UMSGW_GetPlayerSessionTimerResponse(){
		super(ID, null);
	}

	public UMSGW_GetPlayerSessionTimerResponse(GetPlayerSessionTimerInfo data){
		super(ID, data);
	}

}

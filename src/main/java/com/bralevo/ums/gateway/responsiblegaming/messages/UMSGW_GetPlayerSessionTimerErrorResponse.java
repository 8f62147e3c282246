/*
 * Error reply for a session timer lookup, carrying GetPlayerSessionTimerError as data under its
 * MessagesEnum ID; it is constructed either with null data or around a given error.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.GetPlayerSessionTimerError;

public class UMSGW_GetPlayerSessionTimerErrorResponse extends DataResponseMessage<GetPlayerSessionTimerError> {

	public final static Integer ID = MessagesEnum.UMSGW_GetPlayerSessionTimerErrorResponse.getId();
	public static final long serialVersionUID = 1L;

	public UMSGW_GetPlayerSessionTimerErrorResponse() {
		super(ID, null);
	}

	public UMSGW_GetPlayerSessionTimerErrorResponse(GetPlayerSessionTimerError data){
		super(ID, data);
	}

}

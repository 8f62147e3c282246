/*
 * Success reply for a reminders lookup, wrapping GetPlayerRemindersInfo in a DataResponseMessage
 * under its MessagesEnum ID; the no-argument constructor leaves the data null.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.GetPlayerRemindersInfo;

public class UMSGW_GetPlayerRemindersResponse extends DataResponseMessage<GetPlayerRemindersInfo> {

	public final static Integer ID = MessagesEnum.UMSGW_GetPlayerRemindersResponse.getId();
	public static final long serialVersionUID = 1L;
	
	public UMSGW_GetPlayerRemindersResponse(){
		super(ID, null);
	}
	
	public UMSGW_GetPlayerRemindersResponse(GetPlayerRemindersInfo data){
		super(ID, data);
	}

}

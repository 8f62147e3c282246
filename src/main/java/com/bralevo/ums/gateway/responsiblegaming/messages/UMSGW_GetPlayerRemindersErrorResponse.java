/*
 * Error reply for a reminders lookup, carrying GetPlayerRemindersError as its data under its
 * MessagesEnum ID; it is built either with null data or with the given error object.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.GetPlayerRemindersError;

public class UMSGW_GetPlayerRemindersErrorResponse extends DataResponseMessage<GetPlayerRemindersError> {

	public static final long serialVersionUID = 1L;

	public final static int ID = MessagesEnum.UMSGW_GetPlayerRemindersErrorResponse.getId();

	public UMSGW_GetPlayerRemindersErrorResponse() {
		super(ID, null);
	}

	public UMSGW_GetPlayerRemindersErrorResponse(GetPlayerRemindersError errorData) {
		super(ID, errorData);
	}

}

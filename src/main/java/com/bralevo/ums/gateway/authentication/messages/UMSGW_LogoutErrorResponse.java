/*
 * Wraps a LogoutError as the payload of a response message typed by ID; the empty constructor
 * gives a null payload, and the other carries the given error.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.LogoutError;

public class UMSGW_LogoutErrorResponse extends DataResponseMessage<LogoutError> {
	
	public static final int ID = MessagesEnum.UMSGW_UMSLogoutErrorResponse.getId();
	
	public UMSGW_LogoutErrorResponse() {
		super(ID, null);
	}
	
	public UMSGW_LogoutErrorResponse(LogoutError data) {
		super(ID, data);
	}
}

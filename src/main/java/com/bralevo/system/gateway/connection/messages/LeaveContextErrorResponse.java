/*
 * Response message carrying a LeaveContextError under the SystemLeaveContextErrorResponse id. The
 * no-argument constructor sends null in place of the error data.
 */
package com.bralevo.system.gateway.connection.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.api.connection.LeaveContextError;
import com.bralevo.system.common.types.messages.MessagesEnum;

public class LeaveContextErrorResponse extends DataResponseMessage<LeaveContextError> {

	public static final long serialVersionUID = 1L;
	
	public static final int ID = MessagesEnum.SystemLeaveContextErrorResponse.getId();
	
	public LeaveContextErrorResponse() {
		super(ID, null);
	}
	
	public LeaveContextErrorResponse(final LeaveContextError leaveContextError) {
		super(ID, leaveContextError);
	}
	
}

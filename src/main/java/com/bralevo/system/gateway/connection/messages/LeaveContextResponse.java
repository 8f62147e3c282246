/*
 * Response message carrying LeaveContextInfo under the SystemLeaveContextResponse id. The
 * no-argument constructor passes null as the data.
 */
package com.bralevo.system.gateway.connection.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.api.connection.LeaveContextInfo;
import com.bralevo.system.common.types.messages.MessagesEnum;

public class LeaveContextResponse extends DataResponseMessage<LeaveContextInfo> {

	public static final long serialVersionUID = -7225139086404061419L;
	
	public static final int ID = MessagesEnum.SystemLeaveContextResponse.getId();
	
	public LeaveContextResponse() {
		super(ID, null);
	}
	
	public LeaveContextResponse(final LeaveContextInfo joinContextInfo) {
		super(ID, joinContextInfo);
	}

}

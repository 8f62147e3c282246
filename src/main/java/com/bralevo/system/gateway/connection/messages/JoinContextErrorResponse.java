/*
 * Response message carrying a JoinContextError under the SystemJoinContextErrorResponse id. The
 * no-argument constructor leaves the error data null.
 */
package com.bralevo.system.gateway.connection.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.api.connection.JoinContextError;
import com.bralevo.system.common.types.messages.MessagesEnum;

public class JoinContextErrorResponse extends DataResponseMessage<JoinContextError> {

	public static final long serialVersionUID = 1L;
	
	public static final int ID = MessagesEnum.SystemJoinContextErrorResponse.getId();
	
	public JoinContextErrorResponse() {
		super(ID, null);
	}
	
	public JoinContextErrorResponse(final JoinContextError joinContextError) {
		super(ID, joinContextError);
	}

}

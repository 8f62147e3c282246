/*
 * Response message carrying JoinContextInfo under the SystemJoinContextResponse id. The
 * no-argument constructor passes null as the data.
 */
package com.bralevo.system.gateway.connection.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.api.connection.JoinContextInfo;
import com.bralevo.system.common.types.messages.MessagesEnum;

public class JoinContextResponse extends DataResponseMessage<JoinContextInfo> {

	public static final long serialVersionUID = -7225134086404061419L;
	
	public static final int ID = MessagesEnum.SystemJoinContextResponse.getId();
	
	public JoinContextResponse() {
		super(ID, null);
	}
	
	public JoinContextResponse(final JoinContextInfo joinContextInfo) {
		super(ID, joinContextInfo);
	}

}

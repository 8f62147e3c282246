/*
 * Response message carrying CreateContextInfo under the SystemCreateContextResponse id. The
 * no-argument constructor leaves the data null.
 */
package com.bralevo.system.gateway.connection.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.api.connection.CreateContextInfo;
import com.bralevo.system.common.types.messages.MessagesEnum;

public class CreateContextResponse extends DataResponseMessage<CreateContextInfo> {

	public static final long serialVersionUID = -7225139086404061419L;
	
	public static final int ID = MessagesEnum.SystemCreateContextResponse.getId();
	
	public CreateContextResponse() {
		super(ID, null);
	}
	
	public CreateContextResponse(final CreateContextInfo createContextInfo) {
		super(ID, createContextInfo);
	}

}

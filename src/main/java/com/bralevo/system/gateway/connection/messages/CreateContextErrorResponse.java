/*
 * Response message carrying a CreateContextError under the SystemCreateContextErrorResponse id.
 * The no-argument constructor sends null in place of the error data.
 */
package com.bralevo.system.gateway.connection.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.api.connection.CreateContextError;
import com.bralevo.system.common.types.messages.MessagesEnum;

public class CreateContextErrorResponse extends DataResponseMessage<CreateContextError> {
	
	public static final long serialVersionUID = 1L;
	
	public static final int ID = MessagesEnum.SystemCreateContextErrorResponse.getId();
	
	public CreateContextErrorResponse() {
		super(ID, null);
	}
	
	public CreateContextErrorResponse(final CreateContextError createContextError) {
		super(ID, createContextError);
	}

}

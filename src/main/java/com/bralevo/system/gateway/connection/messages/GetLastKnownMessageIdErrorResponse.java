/*
 * Response message carrying a GetLastKnownMessageIdError under its own
 * SystemGetLastKnownMessageIdErrorResponse id. The no-argument constructor passes null in place of
 * the error data.
 */
package com.bralevo.system.gateway.connection.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.api.connection.GetLastKnownMessageIdError;
import com.bralevo.system.common.types.messages.MessagesEnum;

public class GetLastKnownMessageIdErrorResponse extends DataResponseMessage<GetLastKnownMessageIdError> {

	public static final long serialVersionUID = 1L;
	
	public static final int ID = MessagesEnum.SystemGetLastKnownMessageIdErrorResponse.getId();
	
	public GetLastKnownMessageIdErrorResponse() {
		super(ID, null);
	}

	public GetLastKnownMessageIdErrorResponse(final GetLastKnownMessageIdError getLastKnownMessageIdError) {
		super(ID, getLastKnownMessageIdError);
	}
	
}

/*
 * Connection error type for the last-known-message-id request; it adds no fields to its parent.
 */
package com.bralevo.system.common.types.api.connection;

public class GetLastKnownMessageIdError extends AbstractConnectionError {

	public static final long serialVersionUID = 6410387506072146964L;

	public GetLastKnownMessageIdError(String message, String correlationId) {
		super(message, correlationId);
	}

	public GetLastKnownMessageIdError(){
	}

	
}

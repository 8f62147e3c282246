/*
 * Connection error for the create-context case; it adds nothing beyond its parent's message and
 * correlation id.
 */
package com.bralevo.system.common.types.api.connection;

public class CreateContextError extends AbstractConnectionError {

	public static final long serialVersionUID = 6490387506072136964L;

	public CreateContextError(String message, String correlationId) {
		super(message, correlationId);
	}

	public CreateContextError(){
	}

	
	
}

/*
 * Connection error for the leave-context case; all of its data lives in the parent's message and
 * correlation id.
 */
package com.bralevo.system.common.types.api.connection;

public class LeaveContextError extends AbstractConnectionError {

	public static final long serialVersionUID = 6210387506072136964L;

	public LeaveContextError(String message, String correlationId) {
		super(message, correlationId);
	}

	public LeaveContextError(){
	}

	
	
}

/*
 * Connection error for the join-context case; all of its data lives in the parent's message and
 * correlation id.
 */
package com.bralevo.system.common.types.api.connection;

public class JoinContextError extends AbstractConnectionError {

	public static final long serialVersionUID = 6410387506072136964L;

	public JoinContextError(String message, String correlationId) {
		super(message, correlationId);
	}

	public JoinContextError(){
	}

	
	
}

/*
 * An error type with two constructors, and both pass 0 as the last argument to OGPBaseUmsgwError.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class AddSubscriptionError extends OGPBaseUmsgwError{

	public static final long serialVersionUID = 1L;

	public AddSubscriptionError() {
		super(0);
	}
	
	/**
	 * Forwards the result code and status message to the superclass unchanged.
	 */
	public AddSubscriptionError(int resultCode, String statusMessage) {
		super(resultCode,statusMessage, 0);
	}
	
}

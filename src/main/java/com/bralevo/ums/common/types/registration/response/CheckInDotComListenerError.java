/*
 * Error type with no fields beyond a fixed serialVersionUID; its constructor passes 0 to
 * OGPBaseUmsgwError.
 */
package com.bralevo.ums.common.types.registration.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class CheckInDotComListenerError extends OGPBaseUmsgwError {

	public static final long serialVersionUID = 1L;

	public CheckInDotComListenerError() {
		super(0);
	}
}

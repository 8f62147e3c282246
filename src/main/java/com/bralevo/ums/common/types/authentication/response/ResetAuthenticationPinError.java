/*
 * Error for the reset authentication PIN operation; its constructor starts the base error with
 * code 0.
 */
package com.bralevo.ums.common.types.authentication.response;

/**
 * Error of RESET_AUTHENTICATION_PIN operation
 * 
 */
public class ResetAuthenticationPinError extends OGPBaseUmsgwError {

	public static final long serialVersionUID = 1L;

	public ResetAuthenticationPinError() {
		super();
	}

}

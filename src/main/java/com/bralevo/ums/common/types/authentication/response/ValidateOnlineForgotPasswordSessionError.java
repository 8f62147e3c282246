/*
 * Forgot-password session validation error; adds only a constructor passing 0 to
 * OGPBaseUmsgwError.
 */
package com.bralevo.ums.common.types.authentication.response;

public class ValidateOnlineForgotPasswordSessionError extends OGPBaseUmsgwError {

	public ValidateOnlineForgotPasswordSessionError() {
		super(0);
	}
}

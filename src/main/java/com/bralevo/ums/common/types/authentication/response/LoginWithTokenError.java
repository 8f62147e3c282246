package com.bralevo.ums.common.types.authentication.response;

/**
 * Error of a login with a temporary token; it adds nothing to the base error.
 */
public class LoginWithTokenError extends OGPBaseUmsgwError {

	public static final long serialVersionUID = 1L;

	public LoginWithTokenError() {
		super(0);
	}
}

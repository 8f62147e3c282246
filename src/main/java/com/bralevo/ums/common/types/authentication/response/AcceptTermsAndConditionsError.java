package com.bralevo.ums.common.types.authentication.response;

/**
 * Error of an acceptance of the terms and conditions; it adds nothing to the base error.
 */
public class AcceptTermsAndConditionsError extends OGPBaseUmsgwError {

	public static final long serialVersionUID = 1L;

	public AcceptTermsAndConditionsError() {
		super(0);
	}
}

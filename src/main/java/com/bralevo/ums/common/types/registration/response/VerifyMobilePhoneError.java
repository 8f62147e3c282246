package com.bralevo.ums.common.types.registration.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

/**
 * Represents an error reported by uMS when verification of mobile phone failed.
 */
public class VerifyMobilePhoneError extends OGPBaseUmsgwError {

	public static final long serialVersionUID = 1L;

	/**
	 * Passes 0 to the base error constructor, like the other errors here.
	 */
	public VerifyMobilePhoneError() {
		super(0);
	}
}

package com.bralevo.ums.common.types.registration.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

/**
 * Represents an error password is not valid.
 */
public class ValidatePasswordError extends OGPBaseUmsgwError {

	public static final long serialVersionUID = 1L;

	/**
	 * Passes 0 to the base error constructor, like the other errors here.
	 */
	public ValidatePasswordError() {
		super(0);
	}
}

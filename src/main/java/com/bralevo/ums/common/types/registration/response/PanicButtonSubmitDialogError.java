package com.bralevo.ums.common.types.registration.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

/**
 * Represents an error reported by uMS when Panic button Submit Dialog result failed.
 */
@Deprecated
public class PanicButtonSubmitDialogError extends OGPBaseUmsgwError {

	/**
	 * Passes 0 to the base error constructor, as every error type in this package does.
	 */
	public PanicButtonSubmitDialogError() {
		super(0);
	}

	@Override
	public String toString() {
		// Wraps the base error text so logs show which error class produced it.
		return "PanicButtonSubmitDialogError [" + super.toString() + "]";
	}
}

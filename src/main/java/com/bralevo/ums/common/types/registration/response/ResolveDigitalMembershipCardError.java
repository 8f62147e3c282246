package com.bralevo.ums.common.types.registration.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

/**
 * Represents an error reported by uMS when resolving a digital membership card failed.
 */
public class ResolveDigitalMembershipCardError extends OGPBaseUmsgwError {

	/**
	 * Passes 0 to the base error constructor, like the other errors here.
	 */
	public ResolveDigitalMembershipCardError() {
		super(0);
	}
}

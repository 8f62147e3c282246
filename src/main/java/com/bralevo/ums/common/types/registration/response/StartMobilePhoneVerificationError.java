package com.bralevo.ums.common.types.registration.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

/**
 * Represents an error reported by uMS when start mobile phone verification failed.
 */
public class StartMobilePhoneVerificationError extends OGPBaseUmsgwError {

	/**
	 * Fixed at 1L; changing it breaks deserialization of already serialized instances.
	 */
	public static final long serialVersionUID = 1L;

	/**
	 * Passes 0 to the base error constructor.
	 */
	public StartMobilePhoneVerificationError() {
		super(0);
	}
}

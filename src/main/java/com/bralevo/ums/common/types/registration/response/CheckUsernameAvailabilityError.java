/*
 * Error type that adds no members; its constructor passes 0 to OGPBaseUmsgwError.
 */
package com.bralevo.ums.common.types.registration.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class CheckUsernameAvailabilityError extends OGPBaseUmsgwError {

	public CheckUsernameAvailabilityError() {
		super(0);
	}
}

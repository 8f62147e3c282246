/*
 * Error type that only passes 0 to the OGPBaseUmsgwError constructor and adds no fields.
 */
package com.bralevo.ums.common.types.registration.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class ChangeEmailError extends OGPBaseUmsgwError {

	public ChangeEmailError() {
		super(0);
	}
}

/*
 * Error type with no members; its constructor only passes 0 to OGPBaseUmsgwError.
 */
package com.bralevo.ums.common.types.registration.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class CreateEmailTokenError extends OGPBaseUmsgwError {

	public CreateEmailTokenError() {
		super(0);
	}
}

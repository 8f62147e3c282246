/*
 * Error type with no members of its own; its constructor passes 0 to OGPBaseUmsgwError.
 */
package com.bralevo.ums.common.types.registration.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class ChangeEmailTokenError extends OGPBaseUmsgwError {

	public ChangeEmailTokenError() {
		super(0);
	}
}

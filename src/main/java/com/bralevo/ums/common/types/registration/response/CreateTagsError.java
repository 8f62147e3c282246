/*
 * Error type whose constructor passes 0 to OGPBaseUmsgwError and does nothing else.
 */
package com.bralevo.ums.common.types.registration.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class CreateTagsError extends OGPBaseUmsgwError {

	public CreateTagsError() {
		super(0);
	}
}

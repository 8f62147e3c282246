/*
 * Error type whose single no-argument constructor hands 0 to OGPBaseUmsgwError.
 */
package com.bralevo.ums.common.types.clientconfig;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class GetURLsNewError extends OGPBaseUmsgwError {

	public GetURLsNewError() {
		super(0);
	}

}

/*
 * Error type that adds only a no-argument constructor, which passes 0 to OGPBaseUmsgwError.
 */
package com.bralevo.ums.common.types.clientconfig;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class GetURLsError extends OGPBaseUmsgwError {

	public GetURLsError() {
		super(0);
	}
}

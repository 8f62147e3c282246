/*
 * Error type whose second constructor forwards an error code and a message to the parent, adding 0
 * as a third argument.
 */
package com.bralevo.ums.common.types.registration.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class ChangePlayerFavoritesError extends OGPBaseUmsgwError {

	public ChangePlayerFavoritesError() {
		super(0);
	}

	public ChangePlayerFavoritesError(int errorCode, String errorMsg) {
		super(errorCode, errorMsg, 0);
	}
}

/*
 * Error type for the player favorites request; the two-argument constructor forwards a code and a
 * message, with 0 as the third argument.
 */
package com.bralevo.ums.common.types.registration.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class GetPlayerFavoritesError extends OGPBaseUmsgwError {

    public GetPlayerFavoritesError() {
        super(0);
    }

    public GetPlayerFavoritesError(int code, String message) {
		super(code, message, 0);
	}
    
}

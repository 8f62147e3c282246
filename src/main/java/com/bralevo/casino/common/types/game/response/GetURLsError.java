/*
 * Error for the get-URLs call, always built with code 0 through its base error type.
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.system.common.types.galaxy.OGPBaseUmsError;

public class GetURLsError extends OGPBaseUmsError {

	public GetURLsError() {
		super(0);
	}
}

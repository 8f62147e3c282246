/*
 * Error reply for an open-game-sessions request that adds nothing to its base error.
 */
package com.bralevo.ums.common.types.wallet.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class GetOpenGameSessionsError extends OGPBaseUmsgwError {
	public GetOpenGameSessionsError() {
		super(0);
	}
}

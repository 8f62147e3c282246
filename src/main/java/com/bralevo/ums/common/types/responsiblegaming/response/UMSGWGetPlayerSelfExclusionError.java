/*
 * Error type for fetching a player's self-exclusion data. Both constructors pass 0 to
 * OGPBaseUmsgwError, and the second also forwards an error code and its details.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class UMSGWGetPlayerSelfExclusionError extends OGPBaseUmsgwError {

	public static final long serialVersionUID = 1L;

	public UMSGWGetPlayerSelfExclusionError() {
		super(0);
	}

	public UMSGWGetPlayerSelfExclusionError(int errorCode, String errorDetails) {
		super(errorCode, errorDetails, 0);
	}

}

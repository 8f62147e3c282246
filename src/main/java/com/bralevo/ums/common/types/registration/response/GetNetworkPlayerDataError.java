/*
 * Error type for the network player data request; one constructor also takes a code and a message.
 */
package com.bralevo.ums.common.types.registration.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class GetNetworkPlayerDataError extends OGPBaseUmsgwError {

	public GetNetworkPlayerDataError() {
		super(0);
	}

	public GetNetworkPlayerDataError(int code, String message) {
		super(code, message, 0);
	}
	
}

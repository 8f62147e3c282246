/*
 * Error type with no members; its constructor passes 0 to OGPBaseUmsgwError.
 */
package com.bralevo.ums.common.types.registration.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class DepositListenerError extends OGPBaseUmsgwError {

	public DepositListenerError() {
		super(0);
	}
}

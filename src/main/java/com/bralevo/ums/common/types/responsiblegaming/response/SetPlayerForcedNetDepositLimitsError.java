/*
 * Error type for setting forced net deposit limits; it adds a serialVersionUID and two
 * constructors, the second passing code and message to OGPBaseUmsgwError.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class SetPlayerForcedNetDepositLimitsError
		extends OGPBaseUmsgwError {

	public static final long serialVersionUID = 1L;

	public SetPlayerForcedNetDepositLimitsError() {

	}

	public SetPlayerForcedNetDepositLimitsError(int code, String message) {

		super(code, message);
	}

}

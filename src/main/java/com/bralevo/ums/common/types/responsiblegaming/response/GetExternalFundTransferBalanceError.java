/*
 * Error type for reading an external fund transfer balance, built either empty or from a code and
 * a message.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class GetExternalFundTransferBalanceError extends OGPBaseUmsgwError {

	public static final long serialVersionUID = 1L;

	public GetExternalFundTransferBalanceError() {
		super(0);
	}

	public GetExternalFundTransferBalanceError(int errorCode, String errorMessage) {
		// Adds 0 as the third superclass argument.
		super(errorCode, errorMessage, 0);
	}

}

/*
 * Error type extending OGPBaseUmsgwError for an external fund transfer withdrawal, built either
 * empty or from a code and a message.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class ExternalFundTransferWithdrawError extends OGPBaseUmsgwError {

	public static final long serialVersionUID = 1L;

	public ExternalFundTransferWithdrawError() {
		super(0);
	}

	public ExternalFundTransferWithdrawError(int errorCode, String errorMessage) {
		// Adds 0 as the third superclass argument.
		super(errorCode, errorMessage, 0);
	}

}

/*
 * An error type with two constructors: one passes only 0 to OGPBaseUmsgwError, the other forwards
 * a result code and status message and passes 0 as the last argument.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class ExternalFundTransferDepositError extends OGPBaseUmsgwError {

	public static final long serialVersionUID = 1L;
	
	public ExternalFundTransferDepositError() {
		super(0);
	}
	
	public ExternalFundTransferDepositError(int resultCode, String statusMessage) {
		super(resultCode,statusMessage, 0);
	}

}

package com.bralevo.ums.common.types.wallet.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

/**
 * Error structure specific to the command 'InternalFundTransfer'. 
 */
@SuppressWarnings("serial")
public class InternalFundTransferError extends OGPBaseUmsgwError {

	/**
	 * Passes 0 to the base constructor, like the other error types here.
	 */
	public InternalFundTransferError() {
		super(0);
	}
}

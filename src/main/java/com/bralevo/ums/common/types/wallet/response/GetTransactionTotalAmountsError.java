package com.bralevo.ums.common.types.wallet.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

/**
 * Error structure specific to the command 'GetTransactionTotalAmounts'. 
 */
@SuppressWarnings("serial")
public class GetTransactionTotalAmountsError extends OGPBaseUmsgwError {

	/**
	 * Passes 0 to the base constructor, like the other error types here.
	 */
	public GetTransactionTotalAmountsError() {
		super(0);
	}
}

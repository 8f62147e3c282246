package com.bralevo.ums.common.types.payments.request;

import com.bralevo.system.common.types.api.ICorrelationIdRequest;

/**
 * Both values are Strings. The transaction code is not typed as a number here, unlike other
 * request codes in this package.
 */
public interface ICancelWithdrawRequest extends ICorrelationIdRequest {

	
	/**
	* reason Withdraw cancellation decline reason
	*/
	public String getReason();
	
	/**
	* transactionCode Particular request id
	*/
	public String getTransactionCode();
	
}

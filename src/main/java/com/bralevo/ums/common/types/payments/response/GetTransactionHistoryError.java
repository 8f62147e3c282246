/*
 * Error response that forwards a payments Error to AbstractPaymentsError, or passes 0 with no
 * argument. Unlike its shown siblings, it implements no extra interface.
 */
package com.bralevo.ums.common.types.payments.response;

public class GetTransactionHistoryError extends AbstractPaymentsError  {

	public GetTransactionHistoryError() {
		super(0);
	}

	public GetTransactionHistoryError(com.bralevo.ums.common.types.payments.pojo.error.Error ex) {
		super(ex);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("GetTransactionHistoryError [");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}
}

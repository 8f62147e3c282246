/*
 * Transaction history response that adds one flag, set from the size of the transaction list in
 * the Payments it is built from.
 */
package com.bralevo.ums.common.types.payments.response;

import com.bralevo.core.common.types.api.ISynchronousCorrelationIdData;
import com.bralevo.ums.common.types.payments.pojo.Payments;

public class GetTransactionHistoryInfo extends  AbstractPaymentsInfo implements ISynchronousCorrelationIdData {

	public boolean maxResultsExceeded;

	public GetTransactionHistoryInfo() {
		super(0);
	}

	public boolean isMaxResultsExceeded() {
		return maxResultsExceeded;
	}
	public void setMaxResultsExceeded(boolean maxResultsExceeded) {
		this.maxResultsExceeded = maxResultsExceeded;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("GetTransactionHistoryInfo [");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

	public GetTransactionHistoryInfo(Payments payments) {
		super(payments);
		// True only when payments and its transaction list are both non-null and the list holds
		// 200 or more entries. For example, 200 entries give true, 199 give false, and a null
		// payments gives false. super(payments) runs before this check.
		setMaxResultsExceeded(payments != null && payments.getTransaction() != null &&
				payments.getTransaction().size() >= 200);
	}

}

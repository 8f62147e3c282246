/*
 * Groups one transaction history result: paging parameters, a HistoryResponseSummaryData of money
 * totals, and a list of TransactionHistoryGalaxyData entries. Each is a public field with a getter
 * and setter that stores the reference as given. All three start null after construction.
 */
package com.bralevo.ums.common.types.payments.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.ums.common.types.pager.PagingResponseParamsData;

import java.util.List;

public class GetTransactionHistoryGalaxyInfo extends AbstractGalaxyInfo implements IInfo {

	/**
	 * Only stored here and never checked against the size of the transactions list.
	 */
	public PagingResponseParamsData pagingResponseParams;
	public HistoryResponseSummaryData historyResponseSummary;
	/**
	 * Shared with the caller that sets it, so changes to that list show through this response.
	 */
	public List<TransactionHistoryGalaxyData> transactions;

	public GetTransactionHistoryGalaxyInfo() {
		super(0);
	}

	public HistoryResponseSummaryData getHistoryResponseSummary() {
		return historyResponseSummary;
	}

	public PagingResponseParamsData getPagingResponseParams() {
		return pagingResponseParams;
	}

	public List<TransactionHistoryGalaxyData> getTransactions() {
		return transactions;
	}

	public void setHistoryResponseSummary(HistoryResponseSummaryData historyResponseSummary) {
		this.historyResponseSummary = historyResponseSummary;
	}

	public void setPagingResponseParams(PagingResponseParamsData pagingResponseParams) {
		this.pagingResponseParams = pagingResponseParams;
	}

	public void setTransactions(List<TransactionHistoryGalaxyData> transactions) {
		this.transactions = transactions;
	}

	@Override
    public String toString() {
		// Prints only the class name and the superclass text, so paging, summary and transactions
		// are left out of this output.
		StringBuilder builder = new StringBuilder();
		builder.append("GetTransactionHistoryGalaxyInfo [");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
    }

}

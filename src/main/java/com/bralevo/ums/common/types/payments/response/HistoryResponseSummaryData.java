/*
 * Plain holder for six OGPMoneyInfo amounts, used as the summary inside
 * GetTransactionHistoryGalaxyInfo. It extends nothing and has only the implicit constructor, so
 * every amount starts null. Nothing is computed here: page totals and overall totals are each set
 * on their own, and this class keeps them consistent neither with each other nor with any
 * transaction list.
 */
package com.bralevo.ums.common.types.payments.response;

import com.bralevo.system.common.types.galaxy.OGPMoneyInfo;

public class HistoryResponseSummaryData {

	/**
	 * Set only through its setter or the public field, and never derived from the other five
	 * amounts.
	 */
	public OGPMoneyInfo transactionsSummary;
	public OGPMoneyInfo totalDeposits;
	public OGPMoneyInfo totalWithdrawals;
	/**
	 * Independent of totalDeposits, so a page value larger than the overall one is not rejected.
	 */
	public OGPMoneyInfo pageTotalDeposits;
	public OGPMoneyInfo pageTotalWithdrawals;
	public OGPMoneyInfo totalSuccessfulWithdraws;

	public OGPMoneyInfo getPageTotalDeposits() {
		return pageTotalDeposits;
	}

	public OGPMoneyInfo getPageTotalWithdrawals() {
		return pageTotalWithdrawals;
	}

	public OGPMoneyInfo getTotalDeposits() {
		return totalDeposits;
	}

	public OGPMoneyInfo getTotalSuccessfulWithdraws() {
		return totalSuccessfulWithdraws;
	}

	public OGPMoneyInfo getTotalWithdrawals() {
		return totalWithdrawals;
	}

	public OGPMoneyInfo getTransactionsSummary() {
		return transactionsSummary;
	}

	public void setPageTotalDeposits(OGPMoneyInfo pageTotalDeposits) {
		this.pageTotalDeposits = pageTotalDeposits;
	}

	public void setPageTotalWithdrawals(OGPMoneyInfo pageTotalWithdrawals) {
		this.pageTotalWithdrawals = pageTotalWithdrawals;
	}

	public void setTotalDeposits(OGPMoneyInfo totalDeposits) {
		this.totalDeposits = totalDeposits;
	}

	public void setTotalSuccessfulWithdraws(OGPMoneyInfo totalSuccessfulWithdraws) {
		this.totalSuccessfulWithdraws = totalSuccessfulWithdraws;
	}

	public void setTotalWithdrawals(OGPMoneyInfo totalWithdrawals) {
		this.totalWithdrawals = totalWithdrawals;
	}

	public void setTransactionsSummary(OGPMoneyInfo transactionsSummary) {
		this.transactionsSummary = transactionsSummary;
	}

	@Override
	public String toString() {
		// String concatenation prints null for any unset amount and relies on OGPMoneyInfo's own
		// toString for the others.
		return "HistoryResponseSummaryData [transactionsSummary=" + transactionsSummary + ", totalDeposits="
				+ totalDeposits + ", totalWithdrawals=" + totalWithdrawals + ", pageTotalDeposits="
				+ pageTotalDeposits + ", pageTotalWithdrawals=" + pageTotalWithdrawals + ", totalSuccessfulWithdraws="
				+ totalSuccessfulWithdraws + "]";
	}
}

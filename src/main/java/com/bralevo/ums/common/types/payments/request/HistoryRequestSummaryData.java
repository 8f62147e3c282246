package com.bralevo.ums.common.types.payments.request;

/**
 * Flags that choose which totals a transaction history request returns. Each one is a Boolean and
 * can be null, so code that reads them must handle null as well as true and false; this class does
 * not say what null means.
 */
public class HistoryRequestSummaryData {

	/**
	* If true, will return a summary of transactions totals
	*/
	public Boolean transactionsSummary;
	
	/**
	* If true, will return total list deposits amount
	*/
	public Boolean totalDeposits;
	
	/**
	* If true, will return total list withdrawals amount
	*/
	public Boolean totalWithdrawals;
	
	/**
	* If true, will return page deposits amount
	*/
	public Boolean pageTotalDeposits;
	
	/**
	* If true, will return page withdrawals amount
	*/
	public Boolean pageTotalWithdrawals;
	
	/**
	* If true, will return total of successful withdrawals amount
	*/
	public Boolean totalSuccessfulWithdraws;
	
	
	/**
	 * @return the pageTotalDeposits
	 */
	public Boolean getPageTotalDeposits() {
		// The page totals cover only the current page of results, while the plain totals cover the
		// whole filtered list, as the field comments state. The two can differ whenever the result
		// is paged.
		return pageTotalDeposits;
	}

	/**
	 * @return the pageTotalWithdrawals
	 */
	public Boolean getPageTotalWithdrawals() {
		return pageTotalWithdrawals;
	}

	/**
	 * @return the totalDeposits
	 */
	public Boolean getTotalDeposits() {
		return totalDeposits;
	}
	
	/**
	 * @return the totalSuccessfulWithdraws
	 */
	public Boolean getTotalSuccessfulWithdraws() {
		// This is the only flag limited to successful items; the other totals carry no status
		// qualifier in their comments.
		return totalSuccessfulWithdraws;
	}

	/**
	 * @return the totalWithdrawals
	 */
	public Boolean getTotalWithdrawals() {
		return totalWithdrawals;
	}
	
	/**
	 * @return the transactionsSummary
	 */
	public Boolean getTransactionsSummary() {
		return transactionsSummary;
	}
	
	/**
	 * @param pageTotalDeposits the pageTotalDeposits to set
	 */
	public void setPageTotalDeposits(Boolean pageTotalDeposits) {
		this.pageTotalDeposits = pageTotalDeposits;
	}
	
	/**
	 * @param pageTotalWithdrawals the pageTotalWithdrawals to set
	 */
	public void setPageTotalWithdrawals(Boolean pageTotalWithdrawals) {
		this.pageTotalWithdrawals = pageTotalWithdrawals;
	}
	
	/**
	 * @param totalDeposits the totalDeposits to set
	 */
	public void setTotalDeposits(Boolean totalDeposits) {
		this.totalDeposits = totalDeposits;
	}
	
	/**
	 * @param totalSuccessfulWithdraws the totalSuccessfulWithdraws to set
	 */
	public void setTotalSuccessfulWithdraws(Boolean totalSuccessfulWithdraws) {
		this.totalSuccessfulWithdraws = totalSuccessfulWithdraws;
	}
	
	/**
	 * @param totalWithdrawals the totalWithdrawals to set
	 */
	public void setTotalWithdrawals(Boolean totalWithdrawals) {
		this.totalWithdrawals = totalWithdrawals;
	}
	
	/**
	 * @param transactionsSummary the transactionsSummary to set
	 */
	public void setTransactionsSummary(Boolean transactionsSummary) {
		this.transactionsSummary = transactionsSummary;
	}
	
	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// The output lists every flag in declaration order, and null values print as "null".
		return "HistoryRequestSummaryData [transactionsSummary="
				+ transactionsSummary + ", totalDeposits=" + totalDeposits
				+ ", totalWithdrawals=" + totalWithdrawals
				+ ", pageTotalDeposits=" + pageTotalDeposits
				+ ", pageTotalWithdrawals=" + pageTotalWithdrawals
				+ ", totalSuccessfulWithdraws=" + totalSuccessfulWithdraws
				+ "]";
	}
}

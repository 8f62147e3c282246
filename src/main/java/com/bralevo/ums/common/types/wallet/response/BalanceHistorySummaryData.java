/*
 * Carries the totals of a balance-history summary (bets, wins, deposits and approved withdrawals)
 * plus a nested breakdown of real and bonus money. Each total is set on its own, but the breakdown
 * has no setter that takes a breakdown object and is rebuilt from four money values instead. No
 * total is checked against its breakdown.
 */
package com.bralevo.ums.common.types.wallet.response;

import com.bralevo.system.common.types.galaxy.OGPMoneyInfo;

public class BalanceHistorySummaryData {
	public BalanceHistorySummaryBreakdownData balanceHistorySummaryBreakdown;
	public OGPMoneyInfo totalApprovedWithdraws;
	public OGPMoneyInfo totalBets;
	public OGPMoneyInfo totalDeposits;
	public OGPMoneyInfo totalWins;

	public BalanceHistorySummaryBreakdownData getBalanceHistorySummaryBreakdown() {
		return balanceHistorySummaryBreakdown;
	}

	public OGPMoneyInfo getTotalApprovedWithdraws() {
		return totalApprovedWithdraws;
	}

	public OGPMoneyInfo getTotalBets() {
		return totalBets;
	}

	public OGPMoneyInfo getTotalDeposits() {
		return totalDeposits;
	}

	public OGPMoneyInfo getTotalWins() {
		return totalWins;
	}

	/**
	 * Builds a new breakdown object on every call and replaces the old one instead of updating it,
	 * so a caller still holding the old breakdown keeps its former values. Null arguments are
	 * stored as given, for example passing null for bonusWins leaves that breakdown field null.
	 */
	public void setBalanceHistorySummaryBreakdown(OGPMoneyInfo realBets, OGPMoneyInfo realWins, OGPMoneyInfo bonusBets, OGPMoneyInfo bonusWins) {
		BalanceHistorySummaryBreakdownData breakdownData = new BalanceHistorySummaryBreakdownData(0);
		breakdownData.setRealBets(realBets);
		breakdownData.setRealWins(realWins);
		breakdownData.setBonusBets(bonusBets);
		breakdownData.setBonusWins(bonusWins);
		this.balanceHistorySummaryBreakdown = breakdownData;
	}

	public void setTotalApprovedWithdraws(OGPMoneyInfo totalApprovedWithdraws) {
		this.totalApprovedWithdraws = totalApprovedWithdraws;
	}

	public void setTotalBets(OGPMoneyInfo totalBets) {
		this.totalBets = totalBets;
	}

	public void setTotalDeposits(OGPMoneyInfo totalDeposits) {
		this.totalDeposits = totalDeposits;
	}

	public void setTotalWins(OGPMoneyInfo totalWins) {
		this.totalWins = totalWins;
	}

	@Override
	public String toString() {
		return "BalanceHistorySummaryData [totalBets=" + totalBets + ", totalWins=" + totalWins + ", totalDeposits="
				+ totalDeposits + ", totalApprovedWithdraws=" + totalApprovedWithdraws
				+ ", balanceHistorySummaryBreakdown=" + balanceHistorySummaryBreakdown + "]";
	}

}

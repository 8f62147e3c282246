/*
 * Holds the real-money and bonus bet and win totals of a balance-history breakdown as public money
 * fields with plain accessors. It does no arithmetic, so any field left unset stays null and
 * prints as null in toString.
 */
package com.bralevo.ums.common.types.wallet.response;

import com.bralevo.system.common.types.galaxy.OGPMoneyInfo;

public class BalanceHistorySummaryBreakdownData {
	public OGPMoneyInfo bonusBets;
	public OGPMoneyInfo bonusWins;
	public OGPMoneyInfo realBets, realWins;

	public BalanceHistorySummaryBreakdownData() {
	}

	public OGPMoneyInfo getBonusBets() {
		return bonusBets;
	}

	public OGPMoneyInfo getBonusWins() {
		return bonusWins;
	}

	public OGPMoneyInfo getRealBets() {
		return realBets;
	}

	public OGPMoneyInfo getRealWins() {
		return realWins;
	}

	public void setBonusBets(OGPMoneyInfo bonusBets) {
		this.bonusBets = bonusBets;
	}

	public void setBonusWins(OGPMoneyInfo bonusWins) {
		this.bonusWins = bonusWins;
	}

	public void setRealBets(OGPMoneyInfo realBets) {
		this.realBets = realBets;
	}

	public void setRealWins(OGPMoneyInfo realWins) {
		this.realWins = realWins;
	}

	@Override
	public String toString() {
		return "BalanceHistorySummaryBreakdownData [realBets=" + realBets + ", realWins=" + realWins + ", bonusBets="
				+ bonusBets + ", bonusWins=" + bonusWins + "]";
	}

	/**
	 * BalanceHistorySummaryData calls this constructor when it builds a breakdown, and all four
	 * fields start null, as with the no-argument constructor.
	 */
	public BalanceHistorySummaryBreakdownData(int i) {
	}

}

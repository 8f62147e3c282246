/*
 * Response holding several balances for a bonus context on top of the base info, which is
 * initialised with 0; each value is a nullable wrapper that is set and read directly.
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;

import java.math.BigDecimal;

public class GetBonusesByContextInfo extends AbstractCasinoGameInfo {

	public Double monetaryBalance;

	public Double funBalance;

	public Integer fsbBalance;

	/**
	 * Kept as BigDecimal, unlike the Double balances, so its decimal value is held exactly rather
	 * than as a binary floating-point approximation.
	 */
	public BigDecimal fsbTotalBet;

	public GetBonusesByContextInfo() {
		super(0);
	}

	public Integer getFsbBalance() {
		return fsbBalance;
	}

	public BigDecimal getFsbTotalBet() {
		return fsbTotalBet;
	}

	public Double getFunBalance() {
		return funBalance;
	}

	public Double getMonetaryBalance() {
		return monetaryBalance;
	}

	public void setFsbBalance(final Integer fsbBalance) {
		this.fsbBalance = fsbBalance;
	}

	public void setFsbTotalBet(final BigDecimal fsbTotalBet) {
		this.fsbTotalBet = fsbTotalBet;
	}

	public void setFunBalance(final Double funBalance) {
		this.funBalance = funBalance;
	}

	public void setMonetaryBalance(final Double monetaryBalance) {
		this.monetaryBalance = monetaryBalance;
	}

	@Override
	@GwtIncompatible
	public String toString() {
		// Appends the base class's text after this class's fields, inside one bracketed string.
		return "GetBonusesByContextInfo[monetaryBalance=" + monetaryBalance + ", funBalance=" + funBalance + ", fsbBalance=" + fsbBalance + ", , fsbTotalBet=" + fsbTotalBet + ", "
				+ super.toString() + "]";
	}
}

/*
 * Response payload for yearly player statistics. It holds a currency code, a timestamp, opening
 * and closing balances, deposit, withdrawal and bonus totals, and bets and wins as lists of
 * product statistics records. Every scalar figure is a string, so nothing here adds, compares or
 * rounds amounts; the producer formats them and the consumer must parse them. Fields are public,
 * and the accessors touch them directly.
 */
package com.bralevo.ums.common.types.wallet.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

import java.util.List;

public class GetPlayerYearlyStatisticsInfo extends AbstractGalaxyInfo implements IInfo {
    public static final long serialVersionUID = 1L;
    /**
     * The currency code is free text. Nothing here checks it or links it to the amount strings
     * below.
     */
    public String currencyCode;
    public String timestamp;
    /**
     * Balances are strings, not numbers. Nothing checks that the final balance follows from the
     * initial balance and the totals, so that relation cannot be relied on from this class alone.
     */
    public String initialBalance;
    public String finalBalance;
    public String totalDeposits;
    public String totalWithdrawals;
    /**
     * Bets and wins are lists of product statistics records rather than single totals. A null list
     * and an empty list are distinct states that a consumer has to handle.
     */
    public List<ProductStatisticsData> totalBets;
    public List<ProductStatisticsData> totalWins;
    public String totalBonusesRedeemed;

    public GetPlayerYearlyStatisticsInfo() {
        super(0);
    }

    /**
     * Accessors are ordered alphabetically, not in field order; each one simply reads or writes a
     * single field.
     */
    public String getCurrencyCode() {
        return this.currencyCode;
    }

    public String getFinalBalance() {
        return this.finalBalance;
    }

    public String getInitialBalance() {
        return this.initialBalance;
    }

    public String getTimestamp() {
        return this.timestamp;
    }

    public List<ProductStatisticsData> getTotalBets() {
        return this.totalBets;
    }

    public String getTotalBonusesRedeemed() {
        return this.totalBonusesRedeemed;
    }

    public String getTotalDeposits() {
        return this.totalDeposits;
    }

    public List<ProductStatisticsData> getTotalWins() {
        return this.totalWins;
    }

    public String getTotalWithdrawals() {
        return this.totalWithdrawals;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setFinalBalance(String finalBalance) {
        this.finalBalance = finalBalance;
    }

    public void setInitialBalance(String initialBalance) {
        this.initialBalance = initialBalance;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setTotalBets(List<ProductStatisticsData> totalBets) {
        this.totalBets = totalBets;
    }

    public void setTotalBonusesRedeemed(String totalBonusesRedeemed) {
        this.totalBonusesRedeemed = totalBonusesRedeemed;
    }

    public void setTotalDeposits(String totalDeposits) {
        this.totalDeposits = totalDeposits;
    }

    public void setTotalWins(List<ProductStatisticsData> totalWins) {
        this.totalWins = totalWins;
    }

    public void setTotalWithdrawals(String totalWithdrawals) {
        this.totalWithdrawals = totalWithdrawals;
    }

    @Override
    public String toString() {
        // Prints the fields in declaration order, then the base description inside its own
        // brackets.
        return "GetPlayerYearlyStatisticsInfo [currencyCode=" + this.currencyCode + ", timestamp=" + this.timestamp + ", initialBalance=" + this.initialBalance + ", finalBalance=" + this.finalBalance + ", totalDeposits=" + this.totalDeposits + ", totalWithdrawals=" + this.totalWithdrawals + ", totalBets=" + this.totalBets + ", totalWins=" + this.totalWins + ", totalBonusesRedeemed=" + this.totalBonusesRedeemed + ", [" + super.toString() + "]]";
    }
}

/*
 * Pairs an OGPMoneyInfo balance with a balance type label; GetBalanceHistoryInfo keeps lists of
 * these for starting and ending balances.
 */
package com.bralevo.casino.common.types.game.common.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.galaxy.OGPMoneyInfo;

public class DynamicBalanceInfo implements IInfo {

    public OGPMoneyInfo balance;

    public String balanceType;

    /**
     * Leaves both fields null, for code that fills them through setters or the public fields.
     */
    public DynamicBalanceInfo() {
    }

    /**
     * Stores both references as given, with no null check or copy.
     */
    public DynamicBalanceInfo(final OGPMoneyInfo balance, final String balanceType) {
        this.balance = balance;
        this.balanceType = balanceType;
    }

    public OGPMoneyInfo getBalance() {
        return balance;
    }

    public String getBalanceType() {
        return balanceType;
    }

    public void setBalance(OGPMoneyInfo balance) {
        this.balance = balance;
    }

    public void setBalanceType(String balanceType) {
        this.balanceType = balanceType;
    }

    @GwtIncompatible
    @Override
    public String toString() {
        return "DynamicBalanceInfo [balance=" + balance + ", balanceType=" + balanceType + "]";
    }
}

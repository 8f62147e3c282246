/*
 * Carries one balance movement as a balance type label, the amount moved and the balance left
 * afterwards, with both sums held as OGPMoneyInfo references. Every field is public and also has a
 * getter and setter, so both routes read and write the same state; nothing is checked or
 * defaulted, so unset fields stay null.
 */
package com.bralevo.casino.common.types.game.common.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.galaxy.OGPMoneyInfo;

public class BalanceChangeResultInfo implements IInfo {

    public String balanceType;

    public OGPMoneyInfo amount;

    public OGPMoneyInfo balanceAfter;

    public String getBalanceType() {
        return balanceType;
    }

    public OGPMoneyInfo getAmount() {
        return amount;
    }

    public OGPMoneyInfo getBalanceAfter() {
        return balanceAfter;
    }

    public void setBalanceType(String balanceType) {
        this.balanceType = balanceType;
    }

    public void setAmount(OGPMoneyInfo amount) {
        this.amount = amount;
    }

    public void setBalanceAfter(OGPMoneyInfo balanceAfter) {
        this.balanceAfter = balanceAfter;
    }

    @GwtIncompatible
    @Override
    public String toString() {
        return "BalanceChangeResultInfo [balanceType=" + balanceType + ", amount=" + amount + ", balanceAfter="
            + balanceAfter + "]";
    }
}

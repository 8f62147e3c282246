/*
 * Holds the same four balance fields as DynamicBalanceChangeInfo plus a bet value, each with a
 * plain getter and setter, and toString prints all five.
 */
package com.bralevo.system.common.types.api.security.authentication;

import com.bralevo.core.common.types.api.IInfo;

public class GameDynamicBalanceChangeInfo implements IInfo {

    /**
     * All five fields are boxed, so any of them reads as null until set; unboxing a getter result,
     * for example into a long, throws NullPointerException in that case.
     */
    public Integer typeBalance;
    public String currency;
    public Long balanceInCents;
    public Long deltaBalanceInCents;
    /**
     * betValue is stored independently; no code here relates it to the delta or the balance.
     */
    public Long betValue;

    public Integer getTypeBalance() {
        return typeBalance;
    }

    public String getCurrency() {
        return currency;
    }

    public Long getBalanceInCents() {
        return balanceInCents;
    }

    public Long getDeltaBalanceInCents() {
        return deltaBalanceInCents;
    }

    public Long getBetValue() {
        return betValue;
    }

    public void setTypeBalance(Integer typeBalance) {
        this.typeBalance = typeBalance;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setBalanceInCents(Long balanceInCents) {
        this.balanceInCents = balanceInCents;
    }

    public void setDeltaBalanceInCents(Long deltaBalanceInCents) {
        this.deltaBalanceInCents = deltaBalanceInCents;
    }

    public void setBetValue(Long betValue) {
        this.betValue = betValue;
    }

    @Override
    public String toString() {
        return "GameDynamicBalanceChangeInfo [typeBalance=" + typeBalance + ", currency=" + currency + ", balanceInCents=" + balanceInCents + ", deltaBalanceInCents=" + deltaBalanceInCents + ", betValue=" + betValue + "]";
    }

}

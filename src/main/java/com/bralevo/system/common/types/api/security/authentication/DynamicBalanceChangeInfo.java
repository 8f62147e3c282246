/*
 * Carries a balance type, currency, balance and balance delta with plain accessors; toString
 * prints all four under the label DynamicBalanceChangeNotification.
 */
package com.bralevo.system.common.types.api.security.authentication;

import com.bralevo.core.common.types.api.IInfo;

public class DynamicBalanceChangeInfo implements IInfo {

    /**
     * Every field is a boxed type, so each stays null until its setter runs, and callers unboxing
     * the getters' results must handle null.
     */
    public Integer typeBalance;
    public String currency;
    public Long balanceInCents;
    /**
     * The delta is held as given; nothing here checks it against balanceInCents.
     */
    public Long deltaBalanceInCents;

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

    @Override
    public String toString() {
        return "DynamicBalanceChangeNotification [typeBalance=" + typeBalance + ", currency=" + currency
                + ", balanceInCents=" + balanceInCents + ", deltaBalanceInCents=" + deltaBalanceInCents + "]";
    }

}

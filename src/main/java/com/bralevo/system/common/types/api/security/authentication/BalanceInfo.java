/*
 * Carries a client type, a currency, a total balance and a balance change, with plain accessors
 * and a toString that prints all four.
 */
package com.bralevo.system.common.types.api.security.authentication;

import com.bralevo.core.common.types.api.IInfo;

public class BalanceInfo implements IInfo {
    public String clientType;
    /**
     * Both balance fields are primitive long, so a value never set reads as 0 rather than null;
     * balanceChange is stored apart from totalBalance, not computed from it.
     */
    public long totalBalance;
    public String currency;
    public long balanceChange;



    public String getClientType() {
        return clientType;
    }

    public long getTotalBalance() {
        return totalBalance;
    }

    public String getCurrency() {
        return currency;
    }

    public long getBalanceChange() {
        return balanceChange;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setTotalBalance(long totalBalance) {
        this.totalBalance = totalBalance;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setBalanceChange(long balanceChange) {
        this.balanceChange = balanceChange;
    }

    @Override
    public String toString() {
        return "BalanceInfo [clientType=" + clientType + ", totalBalance=" + totalBalance + ", currency=" + currency
                + ", balanceChange=" + balanceChange + "]";
    }

}

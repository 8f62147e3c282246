/*
 * Holds the result of one balance change as three public fields: a balance type name, the amount
 * and the balance afterwards. It has plain get/set accessors and a toString that prints all three.
 * Because the fields are public, code can read or write them without the accessors, and nothing
 * checks that the amount and the resulting balance agree.
 */
package com.bralevo.ums.common.types;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.galaxy.OGPMoneyInfo;

public class BalanceChangeResultInfo implements IInfo {
    public String balanceType;
    public OGPMoneyInfo amount;
    public OGPMoneyInfo balanceAfter;

    public OGPMoneyInfo getAmount() {
        return amount;
    }

    public OGPMoneyInfo getBalanceAfter() {
        return balanceAfter;
    }

    public String getBalanceType() {
        return balanceType;
    }

    public void setAmount(OGPMoneyInfo amount) {
        this.amount = amount;
    }

    public void setBalanceAfter(OGPMoneyInfo balanceAfter) {
        this.balanceAfter = balanceAfter;
    }

    public void setBalanceType(String balanceType) {
        this.balanceType = balanceType;
    }

    @Override
    public String toString() {
        return "BalanceChangeResultInfo [balanceType=" + balanceType +
               ", amount=" + amount + ", balanceAfter=" + balanceAfter + "]";
    }
}

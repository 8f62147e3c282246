/*
 * Describes one balance: an OGPMoneyInfo amount, a balance type kept as a free string, and a list
 * of PromotionData attached to it. Fields are public and the accessors only read or write them, so
 * a null list or amount passes through untouched.
 */
package com.bralevo.ums.common.types.wallet.pojo;

import com.bralevo.core.common.types.api.IData;
import com.bralevo.system.common.types.galaxy.OGPMoneyInfo;
import com.bralevo.ums.common.types.PromotionData;

import java.util.List;

public class DynamicBalanceData implements IData {

    /**
     * Keep unchanged to stay compatible with previously serialized forms.
     */
    public static final long serialVersionUID = -6575254622837843053L;
    public OGPMoneyInfo balance;
    public String balanceType;
    
    public List<PromotionData> promotions;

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

    public List<PromotionData> getPromotions() {
        return promotions;
    }

    public void setPromotions(List<PromotionData> promotions) {
        this.promotions = promotions;
    }



    @Override
    public String toString() 
    {
        StringBuilder builder = new StringBuilder("DynamicBalanceData [");
        // balanceType prints first, and a null promotions list shows as null rather than as [].
        builder.append("balanceType=").append(balanceType)
              .append(", balance=").append(balance)
              .append(", promotions=");
        builder.append(promotions).append("]");
        return builder.toString();
    }
}

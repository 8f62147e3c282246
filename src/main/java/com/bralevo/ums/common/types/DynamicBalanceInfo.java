/*
 * Groups one balance with its type name and three lists of promotion records, using public fields,
 * plain accessors and a toString that prints every field. It is Serializable. The getters return
 * the stored lists themselves, so a caller that changes a returned list also changes this object.
 */
package com.bralevo.ums.common.types;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.galaxy.OGPMoneyInfo;

import java.io.Serializable;
import java.util.List;

public class DynamicBalanceInfo implements IInfo, Serializable {

    /**
     * Fixed serialVersionUID. Changing it makes previously serialized forms fail to deserialize
     * with an InvalidClassException.
     */
    public static final long serialVersionUID = -3120070317246481362L;

    public OGPMoneyInfo balance;
    public String balanceType;
    /**
     * Typed as PromotionData, so it can also hold FreeBetBonusData and GoldenChipBonusData
     * objects, which extend it, alongside the two dedicated lists below.
     */
    public List<PromotionData> promotions;
    public List<FreeBetBonusData> freeBetBonuses;
    public List<GoldenChipBonusData> goldenChipBonuses;

    public DynamicBalanceInfo() {}

    // The argument is ignored; behaves like the no-arg constructor.
    public DynamicBalanceInfo(int unused) {}

    public OGPMoneyInfo getBalance() {
        return balance;
    }

    public String getBalanceType() {
        return balanceType;
    }

    public List<FreeBetBonusData> getFreeBetBonuses() {
        return freeBetBonuses;
    }

    public List<GoldenChipBonusData> getGoldenChipBonuses() {
        return goldenChipBonuses;
    }

    public List<PromotionData> getPromotions() {
        return promotions;
    }

    public void setBalance(OGPMoneyInfo balance) {
        this.balance = balance;
    }

    public void setBalanceType(String balanceType) {
        this.balanceType = balanceType;
    }

    public void setFreeBetBonuses(List<FreeBetBonusData> freeBetBonuses) {
        this.freeBetBonuses = freeBetBonuses;
    }

    public void setGoldenChipBonuses(List<GoldenChipBonusData> goldenChipBonuses) {
        this.goldenChipBonuses = goldenChipBonuses;
    }

    public void setPromotions(List<PromotionData> promotions) {
        this.promotions = promotions;
    }

    @Override
    public String toString() {
        return "DynamicBalanceInfo [balance=" + balance +
               ", balanceType=" + balanceType +
               ", promotions=" + promotions +
               ", freeBetBonuses=" + freeBetBonuses +
               ", goldenChipBonuses=" + goldenChipBonuses +
               "]";
    }

}

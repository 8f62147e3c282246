/*
 * Records one bonus action as a status code, a time string, an amount with an amount-type code,
 * and a ring-fenced and released ring-fenced amount. There is no explicit constructor, so every
 * field starts as null. Nothing here reads or checks the codes or the time.
 */
package com.bralevo.ums.common.types.bonus.response.pojo;

import com.bralevo.system.common.types.galaxy.OGPMoneyInfo;

public class BonusAction {
    /**
     * Boxed, so a missing status stays null; this class gives the number no meaning.
     */
    public Integer status;
    /**
     * Kept as raw text; no date parsing or format check happens here.
     */
    public String time;
    public OGPMoneyInfo amount;
    public Integer amountType;
    public OGPMoneyInfo ringFencedAmount;
    public OGPMoneyInfo releasedRingFencedAmount;

    public OGPMoneyInfo getAmount() {
        return amount;
    }

    public Integer getAmountType() {
        return amountType;
    }

    public OGPMoneyInfo getReleasedRingFencedAmount() {
        return releasedRingFencedAmount;
    }

    public OGPMoneyInfo getRingFencedAmount() {
        return ringFencedAmount;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public void setAmount(final OGPMoneyInfo amount) {
        this.amount = amount;
    }

    public void setAmountType(final Integer amountType) {
        this.amountType = amountType;
    }

    public void setReleasedRingFencedAmount(final OGPMoneyInfo releasedRingFencedAmount) {
        this.releasedRingFencedAmount = releasedRingFencedAmount;
    }

    public void setRingFencedAmount(final OGPMoneyInfo ringFencedAmount) {
        this.ringFencedAmount = ringFencedAmount;
    }

    public void setStatus(final Integer status) {
        this.status = status;
    }

    public void setTime(final String time) {
        this.time = time;
    }

    @Override
    public String toString() {
        // Fields are printed in declaration order, and null fields show as "null".
        return "BonusAction [status=" + status + ", time=" + time + ", amount=" + amount + ", amountType=" + amountType + ", ringFencedAmount=" + ringFencedAmount + ", releasedRingFencedAmount="
                + releasedRingFencedAmount + "]";
    }
}

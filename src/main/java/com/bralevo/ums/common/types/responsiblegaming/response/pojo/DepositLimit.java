/*
 * Holds one deposit limit as a time period string and an OGPMoneyInfo amount, with getters,
 * setters and a toString over both public fields.
 */
package com.bralevo.ums.common.types.responsiblegaming.response.pojo;

import com.bralevo.core.common.types.api.IData;
import com.bralevo.system.common.types.galaxy.OGPMoneyInfo;

public class DepositLimit implements IData {
    public String timePeriod;
    /**
     * May be null, in which case toString prints "amount=null".
     */
    public OGPMoneyInfo amount;

    public OGPMoneyInfo getAmount() {
        return amount;
    }

    public String getTimePeriod() {
        return timePeriod;
    }

    public void setAmount(OGPMoneyInfo amount) {
        this.amount = amount;
    }

    public void setTimePeriod(String timePeriod) {
        this.timePeriod = timePeriod;
    }

    @Override
    public String toString() {
        return "DepositLimit [timePeriod=" + timePeriod + ", amount=" + amount + "]";
    }
}

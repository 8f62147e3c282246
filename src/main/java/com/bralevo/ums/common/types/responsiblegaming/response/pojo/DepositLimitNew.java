/*
 * Describes one deposit limit in more detail than DepositLimit: besides the period and amount it
 * holds a confirmation value, three date strings and a remaining amount. Fields are public and the
 * accessors copy them in and out unchanged, while toString prints them for logging, with amount
 * placed right after timePeriod.
 */
package com.bralevo.ums.common.types.responsiblegaming.response.pojo;

import com.bralevo.core.common.types.api.IData;
import com.bralevo.system.common.types.galaxy.OGPMoneyInfo;

public class DepositLimitNew implements IData {
    public static final long serialVersionUID = 1L;
    public String timePeriod;
    /**
     * A Long rather than a boolean, and nothing here restricts it to particular values.
     */
    public Long confirmationNeeded;
    /**
     * The three dates are plain strings, so no format is parsed or checked, and no order among
     * start, period start and reset is enforced.
     */
    public String startDate;
    public String periodStartDate;
    public OGPMoneyInfo amount;
    public String resetDate;
    /**
     * Kept apart from amount; nothing recomputes it or keeps it at or below amount.
     */
    public OGPMoneyInfo remainingLimit;

    public OGPMoneyInfo getAmount() {
        return amount;
    }

    public Long getConfirmationNeeded() {
        return confirmationNeeded;
    }

    public String getPeriodStartDate() {
        return periodStartDate;
    }

    public OGPMoneyInfo getRemainingLimit() {
        return remainingLimit;
    }

    public String getResetDate() {
        return resetDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTimePeriod() {
        return timePeriod;
    }

    public void setAmount(OGPMoneyInfo amount) {
        this.amount = amount;
    }

    public void setConfirmationNeeded(Long confirmationNeeded) {
        this.confirmationNeeded = confirmationNeeded;
    }

    public void setPeriodStartDate(String periodStartDate) {
        this.periodStartDate = periodStartDate;
    }

    public void setRemainingLimit(OGPMoneyInfo remainingLimit) {
        this.remainingLimit = remainingLimit;
    }

    public void setResetDate(String resetDate) {
        this.resetDate = resetDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTimePeriod(String timePeriod) {
        this.timePeriod = timePeriod;
    }

    @Override
    public String toString() {
        return "DepositLimitNew [timePeriod=" + timePeriod + ", amount=" + amount + ", confirmationNeeded="
            + confirmationNeeded
            + ", startDate=" + startDate + ", periodStartDate=" + periodStartDate + ", resetDate=" + resetDate
            + ", remainingLimit=" + remainingLimit + "]";
    }
}

/*
 * Describes one responsible-gaming limit of a player for a time period: the limit and what remains
 * of it as money values, the dates that bound and reset the period, an action, and a pending
 * state. The accessors neither compute nor check anything. In particular, remainingLimit is not
 * derived from limit here and is stored exactly as set.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.system.common.types.galaxy.OGPMoneyInfo;

public class PlayerRgLimit {

    public String timePeriod;
    /**
     * Money is kept as OGPMoneyInfo objects rather than plain numbers. The setter stores the given
     * reference, so the object is shared with the caller.
     */
    public OGPMoneyInfo limit;
    public OGPMoneyInfo remainingLimit;
    public String startDate;
    public String resetDate;
    public String endDate;
    public String periodStartDate;
    public String action;
    /**
     * Boxed Boolean, so it has three states: true, false, and null when not supplied.
     */
    public Boolean pending;
    /**
     * Boxed Long, null when not supplied; no arithmetic or check is done on it here.
     */
    public Long acceptanceNeeded;

    public Long getAcceptanceNeeded() {
        return acceptanceNeeded;
    }

    public String getAction() {
        return action;
    }

    public String getEndDate() {
        return endDate;
    }

    public OGPMoneyInfo getLimit() {
        return limit;
    }

    public Boolean getPending() {
        return pending;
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

    public void setAcceptanceNeeded(Long acceptanceNeeded) {
        this.acceptanceNeeded = acceptanceNeeded;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setLimit(OGPMoneyInfo limit) {
        this.limit = limit;
    }

    public void setPending(Boolean pending) {
        this.pending = pending;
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
        // Both money values print through OGPMoneyInfo's own toString.
        return "PlayerRgLimit [timePeriod=" + timePeriod + ", limit=" + limit + ", remainingLimit=" + remainingLimit + ", startDate=" + startDate
                + ", resetDate=" + resetDate + ", endDate=" + endDate + ", periodStartDate=" + periodStartDate + ", action=" + action + ", pending=" + pending
                + ", acceptanceNeeded=" + acceptanceNeeded + "]";
    }

}

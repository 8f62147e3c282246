/*
 * Describes one login limit record: a numeric limit type, a Long limit, start and end dates and a
 * player action time held as strings, a nullable pending flag and an acceptanceNeeded value stored
 * as Long. Getters and setters only read and assign the public fields, so no date is parsed and no
 * value range is enforced.
 */
package com.bralevo.ums.common.types.responsiblegaming.response.pojo;

import com.bralevo.core.common.types.api.IData;

public class LoginLimitsEntityData implements IData {

    public static final long serialVersionUID = -965293377541837861L;

    /**
     * Boxed Integer, so null is possible when no type was supplied; the code here gives no meaning
     * to particular numbers.
     */
    public Integer limitType;

    public Long limit;

    public String startDate;

    public String endDate;

    public Boolean pending;

    public String playerActionTime;

    /**
     * Held as a Long, not a Boolean, so it carries any number set, or null if never set.
     */
    public Long acceptanceNeeded;

    public Long getAcceptanceNeeded() {

        return acceptanceNeeded;
    }

    public String getEndDate() {

        return endDate;
    }

    public Long getLimit() {

        return limit;
    }

    public Integer getLimitType() {

        return limitType;
    }

    public Boolean getPending() {

        return pending;
    }

    public String getPlayerActionTime() {

        return playerActionTime;
    }

    public String getStartDate() {

        return startDate;
    }

    public void setAcceptanceNeeded(Long acceptanceNeeded) {

        this.acceptanceNeeded = acceptanceNeeded;
    }

    public void setEndDate(String endDate) {

        this.endDate = endDate;
    }

    public void setLimit(Long limit) {

        this.limit = limit;
    }

    public void setLimitType(Integer limitType) {

        this.limitType = limitType;
    }

    public void setPending(Boolean pending) {

        this.pending = pending;
    }

    public void setPlayerActionTime(String playerActionTime) {

        this.playerActionTime = playerActionTime;
    }

    public void setStartDate(String startDate) {

        this.startDate = startDate;
    }

    @Override
    public String toString() {

        return "LoginLimitsEntityData [limitType=" + limitType + ", limit=" + limit + ", startDate=" + startDate + ", endDate=" + endDate
                + ", pending=" + pending + ", playerActionTime=" + playerActionTime + ", acceptanceNeeded=" + acceptanceNeeded + "]";
    }
}

/*
 * Describes one expiration rule: a list of Integer status codes, start, end and expiration dates
 * held as raw Strings, and an expiration period with an Integer code for the event it starts from.
 * The values are only stored and returned; nothing here decides whether a bonus has expired.
 */
package com.bralevo.ums.common.types.bonus.response.pojo;

import java.util.Arrays;
import java.util.List;

public class BonusExpirationRule {

    public List<Integer> allowedStatuses;
    public String startDate;
    public String endDate;
    public String expirationDate;
    /**
     * expirationPeriod carries no unit in this class and is not linked to expirationDate. Both can
     * be set at once, and nothing here chooses between them.
     */
    public Integer expirationPeriod;
    public Integer expirationPeriodStartEvent;

    public List<Integer> getAllowedStatuses() {
        return allowedStatuses;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public Integer getExpirationPeriod() {
        return expirationPeriod;
    }

    public Integer getExpirationPeriodStartEvent() {
        return expirationPeriodStartEvent;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setAllowedStatuses(List<Integer> allowedStatuses) {
        this.allowedStatuses = allowedStatuses;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setExpirationPeriod(Integer expirationPeriod) {
        this.expirationPeriod = expirationPeriod;
    }

    public void setExpirationPeriodStartEvent(Integer expirationPeriodStartEvent) {
        this.expirationPeriodStartEvent = expirationPeriodStartEvent;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BonusExpirationRule [allowedStatuses=");
        // Converts the list to an array only to print it in [a, b] form: statuses 1 and 3 give
        // allowedStatuses=[1, 3], and an empty list gives []. The null test is needed because
        // calling toArray on a null list would throw NullPointerException.
        builder.append(allowedStatuses != null ? Arrays.toString(allowedStatuses.toArray()) : "null");
        builder.append(", startDate=");
        builder.append(startDate);
        builder.append(", endDate=");
        builder.append(endDate);
        builder.append(", expirationDate=");
        builder.append(expirationDate);
        builder.append(", expirationPeriod=");
        builder.append(expirationPeriod);
        builder.append(", expirationPeriodStartEvent=");
        builder.append(expirationPeriodStartEvent);
        builder.append("]");
        return builder.toString();
    }
}

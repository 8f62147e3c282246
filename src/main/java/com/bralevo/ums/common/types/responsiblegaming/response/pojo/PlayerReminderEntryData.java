/*
 * Records one reminder entry: its type, a chosen period, a start date and a remindAfterDate, with
 * both dates kept as strings and all fields public behind plain getters and setters.
 */
package com.bralevo.ums.common.types.responsiblegaming.response.pojo;

import com.bralevo.core.common.types.api.IData;
import com.bralevo.ums.common.types.responsiblegaming.request.PlayerReminderPeriodData;

public class PlayerReminderEntryData implements IData {

    public static final long serialVersionUID = 1L;

    public String remindAfterDate;

    public String startDate;

    /**
     * Uses the same PlayerReminderPeriodData type as the configuration entry, so a period picked
     * from availablePeriods can be stored here as the same object.
     */
    public PlayerReminderPeriodData period;

    public String type;

    public PlayerReminderPeriodData getPeriod() {

        return period;
    }

    public String getRemindAfterDate() {

        return remindAfterDate;
    }

    public String getStartDate() {

        return startDate;
    }

    public String getType() {

        return type;
    }

    public void setPeriod(PlayerReminderPeriodData period) {

        this.period = period;
    }

    public void setRemindAfterDate(String remindAfterDate) {

        this.remindAfterDate = remindAfterDate;
    }

    public void setStartDate(String startDate) {

        this.startDate = startDate;
    }

    public void setType(String type) {

        this.type = type;
    }

    @Override
    public String toString() {

        return "PlayerReminderEntryData [remindAfterDate=" + remindAfterDate + ", startDate=" + startDate + ", period=" + period
                + ", type=" + type + "]";
    }
}

/*
 * Reminders response wrapping a single list of reminder entries in a public field, with plain
 * accessors and a toString that nests the inherited string.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.ums.common.types.responsiblegaming.response.pojo.PlayerReminderEntryData;

import java.util.List;

@SuppressWarnings("serial")
public class GetPlayerRemindersInfo extends AbstractGalaxyInfo implements IInfo {
    public static final long serialVersionUID = 1L;
    /**
     * Held by reference and null until set; an empty list prints as [] and an unset one as null.
     */
    public List<PlayerReminderEntryData> reminders;

    public List<PlayerReminderEntryData> getReminders() {
        return reminders;
    }

    public void setReminders(List<PlayerReminderEntryData> reminders) {
        this.reminders = reminders;
    }

    @Override
    public String toString() {
        return new StringBuilder("GetPlayerRemindersInfo [reminders=").append(reminders)
                .append(", [").append(super.toString()).append("]]")
                .toString();
    }
}

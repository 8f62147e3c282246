/*
 * Wraps a list of reminder configuration entries as a ConfigurationItemData subtype; the
 * no-argument constructor passes 0 to the parent, and the getter and setter hand the same list
 * reference in and out without copying.
 */
package com.bralevo.ums.common.types.responsiblegaming.response.pojo;

import com.bralevo.core.common.types.api.IData;

import java.util.List;

public class PlayerRemindersConfigurationItemData extends ConfigurationItemData implements IData {

    public static final long serialVersionUID = 1L;

    public List<PlayerReminderConfEntryData> reminders;

    public PlayerRemindersConfigurationItemData() {

        super(0);
    }

    public List<PlayerReminderConfEntryData> getReminders() {

        return reminders;
    }

    public void setReminders(List<PlayerReminderConfEntryData> reminders) {

        this.reminders = reminders;
    }

    @Override
    public String toString() {

        return "PlayerRemindersConfigurationItemData [reminders=" + reminders + "]";
    }
}

/*
 * Configures one reminder type: the periods a player may pick from, a default period and a type
 * string, all held in public fields behind plain getters and setters.
 */
package com.bralevo.ums.common.types.responsiblegaming.response.pojo;

import com.bralevo.core.common.types.api.IData;
import com.bralevo.ums.common.types.responsiblegaming.request.PlayerReminderPeriodData;

import java.util.List;

public class PlayerReminderConfEntryData implements IData {

    public static final long serialVersionUID = 1L;

    public List<PlayerReminderPeriodData> availablePeriods;

    /**
     * Nothing here checks that the default period is one of availablePeriods; both are set
     * separately and may disagree or be null.
     */
    public PlayerReminderPeriodData defaultPeriod;

    public String type;

    public List<PlayerReminderPeriodData> getAvailablePeriods() {

        return availablePeriods;
    }

    public PlayerReminderPeriodData getDefaultPeriod() {

        return defaultPeriod;
    }

    public String getType() {

        return type;
    }

    public void setAvailablePeriods(List<PlayerReminderPeriodData> availablePeriods) {

        this.availablePeriods = availablePeriods;
    }

    public void setDefaultPeriod(PlayerReminderPeriodData defaultPeriod) {

        this.defaultPeriod = defaultPeriod;
    }

    public void setType(String type) {

        this.type = type;
    }

    @Override
    public String toString() {

        // For standard java.util lists an empty list prints as [] while an unset one prints null,
        // which tells the two apart in logs.
        return "PlayerReminderConfEntryData [availablePeriods=" + availablePeriods + ", defaultPeriod=" + defaultPeriod + ", type=" + type
                + "]";
    }
}

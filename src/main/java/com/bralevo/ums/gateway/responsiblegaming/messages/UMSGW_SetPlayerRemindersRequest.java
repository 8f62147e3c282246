/*
 * Carries a list of PlayerReminderChangeData entries for a reminders update, read through
 * ISetPlayerRemindersRequest. The message ID is fixed at construction. The list is assigned
 * afterwards through the public field or the setter.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.ISetPlayerRemindersRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.PlayerReminderChangeData;

import java.util.List;

public class UMSGW_SetPlayerRemindersRequest extends AbstractCorrelationIdGalaxyRequest implements ISetPlayerRemindersRequest {

    public static final long serialVersionUID =1L;
    public static final Integer ID = MessagesEnum.UMSGW_SetPlayerRemindersRequest.getId();

    public List<PlayerReminderChangeData> reminders;

    public UMSGW_SetPlayerRemindersRequest(){
        // Passes the ID and 0 to the superclass. reminders stays null until it is set.
        super(ID, 0);
    }

    @Override
    public List<PlayerReminderChangeData> getReminders() {
        return reminders;
    }

    public void setReminders(List<PlayerReminderChangeData> reminders) {
        // Stores the reference, so later edits to the caller's list are seen here.
        this.reminders = reminders;
    }

    @Override
    public String toString() {
        // Produces text such as "UMSGW_SetPlayerRemindersRequest [reminders=[], [<super>]]".
        return "UMSGW_SetPlayerRemindersRequest ["+"reminders="+ reminders+", ["+ super.toString()+"]]";}
}

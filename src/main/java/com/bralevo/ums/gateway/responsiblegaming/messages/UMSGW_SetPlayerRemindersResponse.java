/*
 * Wraps a SetPlayerRemindersInfo as the data response for a reminders update. The message ID comes
 * from MessagesEnum and is the same for every instance.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.SetPlayerRemindersInfo;

public class UMSGW_SetPlayerRemindersResponse extends DataResponseMessage<SetPlayerRemindersInfo> {


    public static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnum.UMSGW_SetPlayerRemindersResponse.getId();

    public UMSGW_SetPlayerRemindersResponse() {
        // Builds the response with a null payload.
        super(ID, null);
    }

    public UMSGW_SetPlayerRemindersResponse(SetPlayerRemindersInfo setRemindersInfo) {
        super(ID, setRemindersInfo);
    }
}

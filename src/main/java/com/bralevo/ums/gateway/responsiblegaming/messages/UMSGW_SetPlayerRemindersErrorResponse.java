/*
 * Wraps a GetPlayerRemindersError as the error response for setting reminders. The message ID
 * comes from MessagesEnum.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.GetPlayerRemindersError;

public class UMSGW_SetPlayerRemindersErrorResponse extends DataResponseMessage<GetPlayerRemindersError> {


    public static final long serialVersionUID = 1L;
    /**
     * Declared as a primitive int, unlike the Integer IDs in the other classes, so the enum value
     * is unboxed once when the class initializes.
     */
    public static final int ID = MessagesEnum.UMSGW_SetPlayerRemindersErrorResponse.getId();

    public UMSGW_SetPlayerRemindersErrorResponse(){
        // Builds the response with a null payload.
        super(ID,null);
    }

    public UMSGW_SetPlayerRemindersErrorResponse(GetPlayerRemindersError remindersError){
        super(ID,remindersError);
    }
}

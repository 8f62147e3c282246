/*
 * Wraps a SetPlayerGameTypeSelfExclusionError as a data response. The message ID comes from
 * MessagesEnum, so the error payload and its routing ID travel together in one message.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.SetPlayerGameTypeSelfExclusionError;

public class UMSGW_SetPlayerGameTypeSelfExclusionErrorResponse extends DataResponseMessage<SetPlayerGameTypeSelfExclusionError> {

    public static final long serialVersionUID = 1L;
    /**
     * Resolved once, when the class is initialized. Both constructors pass this ID to the
     * superclass, so every instance carries the same ID.
     */
    public static final Integer ID = MessagesEnum.UMSGW_SetPlayerGameTypeSelfExclusionErrorResponse.getId();

    public UMSGW_SetPlayerGameTypeSelfExclusionErrorResponse(SetPlayerGameTypeSelfExclusionError gameTypesLimits) {
        super(ID, gameTypesLimits);
    }

    /**
     * Builds the response with a null payload.
     */
    public UMSGW_SetPlayerGameTypeSelfExclusionErrorResponse() {
        super(ID, null);
    }
}

/*
 * Wraps a SetPlayerGameTypeSelfExclusionInfo as the data response for a game-type self-exclusion.
 * The message ID is fixed from MessagesEnum, so only the payload differs between instances.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.SetPlayerGameTypeSelfExclusionInfo;

public class UMSGW_SetPlayerGameTypeSelfExclusionResponse extends DataResponseMessage<SetPlayerGameTypeSelfExclusionInfo> {

    public static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnum.UMSGW_SetPlayerGameTypeSelfExclusionResponse.getId();

    public UMSGW_SetPlayerGameTypeSelfExclusionResponse(SetPlayerGameTypeSelfExclusionInfo gameTypesLimits) {
        super(ID, gameTypesLimits);
    }

    /**
     * Builds the response with a null payload and the same ID that the other constructor uses.
     */
    public UMSGW_SetPlayerGameTypeSelfExclusionResponse() {
        super(ID, null);
    }

}

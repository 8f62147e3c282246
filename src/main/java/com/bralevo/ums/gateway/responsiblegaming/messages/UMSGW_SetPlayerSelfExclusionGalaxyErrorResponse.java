/*
 * Wraps a SetPlayerSelfExclusionGalaxyError as a data response. The message ID is resolved from
 * MessagesEnum once, when the class is initialized, and shared by both constructors.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.SetPlayerSelfExclusionGalaxyError;

public class UMSGW_SetPlayerSelfExclusionGalaxyErrorResponse extends DataResponseMessage<SetPlayerSelfExclusionGalaxyError> {

    public static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnum.UMSGW_SetPlayerSelfExclusionGalaxyErrorResponse.getId();

    public UMSGW_SetPlayerSelfExclusionGalaxyErrorResponse(SetPlayerSelfExclusionGalaxyError error) {
        super(ID, error);
    }

    /**
     * Builds the response with a null payload under the same ID.
     */
    public UMSGW_SetPlayerSelfExclusionGalaxyErrorResponse() {
        super(ID, null);
    }

}

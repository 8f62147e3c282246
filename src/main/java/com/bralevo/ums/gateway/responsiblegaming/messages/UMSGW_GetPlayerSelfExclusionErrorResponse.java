/*
 * Error reply for a self-exclusion lookup. It carries UMSGWGetPlayerSelfExclusionError as data
 * under the ID of the MessagesEnum entry UMSGW_UMSGetPlayerSelfExclusionErrorResponse, and is
 * built with null data or with the given error.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.UMSGWGetPlayerSelfExclusionError;

public class UMSGW_GetPlayerSelfExclusionErrorResponse extends DataResponseMessage<UMSGWGetPlayerSelfExclusionError> {

    public final static int ID = MessagesEnum.UMSGW_UMSGetPlayerSelfExclusionErrorResponse.getId();
    public static final long serialVersionUID = 1L;

    public UMSGW_GetPlayerSelfExclusionErrorResponse() {
        super(ID, null);
    }

    public UMSGW_GetPlayerSelfExclusionErrorResponse(UMSGWGetPlayerSelfExclusionError errorData) {
        super(ID, errorData);
    }

}

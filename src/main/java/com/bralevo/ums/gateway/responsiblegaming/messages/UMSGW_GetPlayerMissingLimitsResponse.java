/*
 * Response wrapping GetPlayerMissingLimitsInfo. Both constructors give DataResponseMessage the
 * same MessagesEnum ID, one with a null payload and one with the caller's payload.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.GetPlayerMissingLimitsInfo;

public class UMSGW_GetPlayerMissingLimitsResponse extends DataResponseMessage<GetPlayerMissingLimitsInfo> {

    public static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnum.UMSGW_GetPlayerMissingLimitsResponse.getId();

    public UMSGW_GetPlayerMissingLimitsResponse() {
        super(ID, null);
    }

    public UMSGW_GetPlayerMissingLimitsResponse(GetPlayerMissingLimitsInfo payload) {
        super(ID, payload);
    }
}

/*
 * Response carrying a GetPlayerProductLimitsInfo payload, tagged with the ID of the
 * UMSGW_UMSGetPlayerProductLimitsResponse constant in MessagesEnum. The no-argument constructor
 * gives a null payload.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.GetPlayerProductLimitsInfo;

public class UMSGW_GetPlayerProductLimitsResponse extends DataResponseMessage<GetPlayerProductLimitsInfo> {

    public static final long serialVersionUID = 1L;

    public static final Integer ID = MessagesEnum.UMSGW_UMSGetPlayerProductLimitsResponse.getId();

    public UMSGW_GetPlayerProductLimitsResponse() {
        super(ID, null);
    }

    public UMSGW_GetPlayerProductLimitsResponse(GetPlayerProductLimitsInfo payload) {
        super(ID, payload);
    }
}

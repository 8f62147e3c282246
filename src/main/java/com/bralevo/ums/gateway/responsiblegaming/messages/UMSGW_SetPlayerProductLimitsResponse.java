/*
 * Wraps a SetPlayerProductLimitsInfo as the data response for a product-limits change. The ID
 * comes from the enum constant UMSGW_UMSSetPlayerProductLimitsResponse.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.SetPlayerProductLimitsInfo;

public class UMSGW_SetPlayerProductLimitsResponse extends DataResponseMessage<SetPlayerProductLimitsInfo> {

    public static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnum.UMSGW_UMSSetPlayerProductLimitsResponse.getId();

    public UMSGW_SetPlayerProductLimitsResponse(SetPlayerProductLimitsInfo productLimit) {
        super(ID, productLimit);
    }

    /**
     * Builds the response with a null payload and the shared ID.
     */
    public UMSGW_SetPlayerProductLimitsResponse() {
        super(ID, null);
    }

}

/*
 * Gateway success response for a loyalty points conversion, wrapping a ConvertLoyaltyPointsInfo
 * payload under the MessagesEnum id; the empty constructor leaves the payload null, while the
 * other stores the given info.
 */
package com.bralevo.ums.gateway.comppoints.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.comppoints.response.ConvertLoyaltyPointsInfo;

public class UMSGW_ConvertLoyaltyPointsResponse extends DataResponseMessage<ConvertLoyaltyPointsInfo> {

    public static final long serialVersionUID = 8263631309920179920L;
    public static final int ID = MessagesEnum.UMSGW_ConvertLoyaltyPointsResponse.getId();

    public UMSGW_ConvertLoyaltyPointsResponse() {
        super(ID, null);
    }

    public UMSGW_ConvertLoyaltyPointsResponse(ConvertLoyaltyPointsInfo info) {
        super(ID, info);
    }
}

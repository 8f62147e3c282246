/*
 * Gateway error response whose payload is a ConvertLoyaltyPointsError; both constructors pass the
 * same MessagesEnum id to DataResponseMessage and differ only in whether the error payload is null
 * or supplied.
 */
package com.bralevo.ums.gateway.comppoints.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.comppoints.response.ConvertLoyaltyPointsError;

public class UMSGW_ConvertLoyaltyPointsErrorResponse extends DataResponseMessage<ConvertLoyaltyPointsError> {

    public static final long serialVersionUID = 1465500805817528738L;
    public static final int ID = MessagesEnum.UMSGW_ConvertLoyaltyPointsErrorResponse.getId();

    public UMSGW_ConvertLoyaltyPointsErrorResponse() {
        super(ID, null);
    }

    public UMSGW_ConvertLoyaltyPointsErrorResponse(ConvertLoyaltyPointsError info) {
        super(ID, info);
    }
}

/*
 * Reply to the limits-info request that carries GetPlayerLimitsInfoInfo as its payload under the
 * cashier limits-info response ID from the system enum.
 */
package com.bralevo.casino.gateway.game.messages.common.ums;

import com.bralevo.casino.common.types.game.common.response.GetPlayerLimitsInfoInfo;
import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;

public class GetPlayerLimitsInfoResponse extends DataResponseMessage<GetPlayerLimitsInfoInfo> {

    public final static Integer ID = MessagesEnum.CASHIER_UMSGetPlayerLimitsInfoResponse.getId();

    public GetPlayerLimitsInfoResponse() {
        super(ID, null);
    }

    public GetPlayerLimitsInfoResponse(GetPlayerLimitsInfoInfo data) {
        super(ID, data);
    }

}

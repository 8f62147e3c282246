/*
 * Error reply to the limits-info request. It carries a responsible-gaming PlayerLimitsError under
 * the cashier limits error ID from the system enum.
 */
package com.bralevo.casino.gateway.game.messages.common.ums;

import com.bralevo.ums.common.types.responsiblegaming.response.PlayerLimitsError;
import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;

public class PlayerLimitsInfoErrorResponse extends DataResponseMessage<PlayerLimitsError> {

    public final static Integer ID = MessagesEnum.CASHIER_UMSGetPlayerLimitsErrorResponse.getId();

    public PlayerLimitsInfoErrorResponse() {
        super(ID, null);
    }

    public PlayerLimitsInfoErrorResponse(PlayerLimitsError data) {
        super(ID, data);
    }
}

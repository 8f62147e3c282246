/*
 * Reply to the session-timer request that carries SetPlayerSessionTimerInfo as its payload under
 * the cashier session-timer response ID from the system enum.
 */
package com.bralevo.casino.gateway.game.messages.common.ums;

import com.bralevo.casino.common.types.game.common.response.SetPlayerSessionTimerInfo;
import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;

public class SetPlayerSessionTimerResponse extends DataResponseMessage<SetPlayerSessionTimerInfo> {

    public final static Integer ID = MessagesEnum.CASHIER_UMSSetPlayerSessionTimerResponse.getId();

    public SetPlayerSessionTimerResponse() {
        super(ID, null);
    }

    public SetPlayerSessionTimerResponse(SetPlayerSessionTimerInfo data) {
        super(ID, data);
    }

}

/*
 * Wraps responsible-gaming session timer info as a typed payload, bound to its own message ID from
 * the casino message enum.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.notification.RespGamingSessionTimerInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class RespGamingSessionTimerNotification extends DataResponseMessage<RespGamingSessionTimerInfo> {

    private static final long serialVersionUID = 20130221L;

    public static final int ID = MessagesEnumCasino.CasinoRespGamingSessionTimerNotification.getId();

    public RespGamingSessionTimerNotification() {
        // The no-argument form passes null as the payload; the other constructor wraps the given
        // timer info under the same ID.
        super(ID, null);
    }

    public RespGamingSessionTimerNotification(RespGamingSessionTimerInfo data) {
        super(ID, data);
    }


}

/*
 * Typed payload message that tells the client to show the responsible-gaming panic button, keyed
 * by an ID taken from the casino message enum.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.notification.RespGamingShowPanicButtonInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

/**
 * notification from casino server when Responsible gaming panic button should
 * be shown
 */
public class RespGamingShowPanicButtonNotification extends
        DataResponseMessage<RespGamingShowPanicButtonInfo> {

    private static final long serialVersionUID = 20130221L;

    public static final int ID = MessagesEnumCasino.CasinoRespGamingShowPanicButtonNotification.getId();

    public RespGamingShowPanicButtonNotification() {
        // Passes null as the payload. The data constructor below is the one that actually carries
        // panic-button info to the parent.
        super(ID, null);
    }

    public RespGamingShowPanicButtonNotification(RespGamingShowPanicButtonInfo data) {
        super(ID, data);
    }


}

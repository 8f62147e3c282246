/*
 * Payload response telling the client that the player's account is logging in from another
 * location, keyed by an ID from the casino message enum.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.notification.SingleSessionLoginElsewhereInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

/**
 * response message to notify user that player tries to login in other location
 *
 */
public class SingleSessionLoginElsewhereResponse extends DataResponseMessage<SingleSessionLoginElsewhereInfo> {

    private static final long serialVersionUID = 6188116342302691849L;

    public static final int ID = MessagesEnumCasino.CasinoSindleSessionLoginElsewhereReponse.getId();

    public SingleSessionLoginElsewhereResponse() {
        // Passes null as the payload; the second constructor wraps the given login-elsewhere info.
        super(ID, null);
    }

    public SingleSessionLoginElsewhereResponse(SingleSessionLoginElsewhereInfo data) {
        super(ID, data);
    }
}

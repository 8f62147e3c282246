/*
 * Notification carrying a MarvelOtherWinInfo payload under the CasinoMarvelOtherWinNotification
 * id; the no-argument constructor leaves the payload null.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.MarvelOtherWinInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

/**
 * Deprecated like MarvelOtherWinErrorResponse, so every use outside deprecated code draws a
 * compiler warning.
 */
@Deprecated
public class MarvelOtherWinNotification extends DataResponseMessage<MarvelOtherWinInfo> {

    private static final long serialVersionUID = -3597944451503307594L;

    public static final int ID = MessagesEnumCasino.CasinoMarvelOtherWinNotification.getId();

    /**
     * default ctor
     */
    public MarvelOtherWinNotification() {
        super(ID, null);
    }

    public MarvelOtherWinNotification(MarvelOtherWinInfo data) {
        super(ID, data);
    }
}

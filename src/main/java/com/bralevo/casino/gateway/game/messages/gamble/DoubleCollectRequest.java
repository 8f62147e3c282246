/*
 * Request message for the DoubleCollect gamble step; it holds no data besides the message id
 * passed to AbstractGameRequest.
 */
package com.bralevo.casino.gateway.game.messages.gamble;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.requests.gamble.IDoubleCollectRequest;
import com.bralevo.casino.gateway.game.messages.AbstractGameRequest;

public class DoubleCollectRequest extends AbstractGameRequest implements IDoubleCollectRequest {

    private static final long serialVersionUID = 5544847055732919934L;

    public static final int ID = MessagesEnumCasino.CasinoDoubleCollectRequest.getId();

    public DoubleCollectRequest() {
        super(ID);
    }

    @Override
    @GwtIncompatible
    public String toString() {
        // The text is constant because there are no fields, and the empty brackets keep the format
        // of the other request classes.
        return "DoubleCollectRequest []";
    }
    
}

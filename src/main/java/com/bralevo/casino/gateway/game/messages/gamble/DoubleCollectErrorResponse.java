/*
 * Carries a DoubleCollectError as the payload of a response message whose id comes from the
 * DoubleCollect error entry of MessagesEnumCasino.
 */
package com.bralevo.casino.gateway.game.messages.gamble;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.gamble.DoubleCollectError;
import com.bralevo.core.messages.api.DataResponseMessage;

public class DoubleCollectErrorResponse extends DataResponseMessage<DoubleCollectError> {

    private static final long serialVersionUID = 5525149993660151195L;
    
    /**
     * Read from the enum when the class loads; both constructors pass this same value up.
     */
    public static final int ID = MessagesEnumCasino.CasinoDoubleCollectErrorResponse.getId();

    public DoubleCollectErrorResponse() {
        super(ID, null);
    }
    
    public DoubleCollectErrorResponse(DoubleCollectError error) {
        super(ID, error);
    }   
    
}

/*
 * Error response that carries a GSBBonusError payload under the id of CasinoGSBBonusErrorResponse.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.GSBBonusError;
import com.bralevo.core.messages.api.DataResponseMessage;

public class GSBBonusErrorResponse extends DataResponseMessage<GSBBonusError> {

    private static final long serialVersionUID = -724207494463674008L;
    
    /**
     * Resolved at class initialization, and passed up by both constructors.
     */
    public static final int ID = MessagesEnumCasino.CasinoGSBBonusErrorResponse.getId();

    public GSBBonusErrorResponse() {
        // Creates the error response with a null payload.
        super(ID, null);
    }

    public GSBBonusErrorResponse(GSBBonusError data) {
        super(ID, data);
    }

}

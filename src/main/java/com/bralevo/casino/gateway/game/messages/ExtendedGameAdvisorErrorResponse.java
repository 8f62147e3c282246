/*
 * Error response that carries an ExtendedGameAdvisorError payload under the id of
 * CasinoExtendedGameAdvisorErrorResponse.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.ExtendedGameAdvisorError;
import com.bralevo.core.messages.api.DataResponseMessage;

public class ExtendedGameAdvisorErrorResponse extends DataResponseMessage<ExtendedGameAdvisorError> {

    private static final long serialVersionUID = -1899714133581128024L;
    /**
     * Read once from the enum constant, and used by both constructors below.
     */
    public static final int ID = MessagesEnumCasino.CasinoExtendedGameAdvisorErrorResponse.getId();

    public ExtendedGameAdvisorErrorResponse(){
        // Builds the error response with no payload (null data).
        super(ID, null);
    }

    public ExtendedGameAdvisorErrorResponse(ExtendedGameAdvisorError data) {
        super(ID, data);
    }

}

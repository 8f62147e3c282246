/*
 * Carries a DoubleCheckError as the payload of a response message whose id is the DoubleCheck
 * error entry of MessagesEnumCasino.
 */
package com.bralevo.casino.gateway.game.messages.gamble;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.gamble.DoubleCheckError;
import com.bralevo.core.messages.api.DataResponseMessage;

public class DoubleCheckErrorResponse extends DataResponseMessage<DoubleCheckError> {

    private static final long serialVersionUID = 2991563162381348536L;
    
    public static final int ID = MessagesEnumCasino.CasinoDoubleCheckErrorResponse.getId();

    public DoubleCheckErrorResponse() {
        // Builds the message with the id and a null payload.
        super(ID, null);
    }
    
    public DoubleCheckErrorResponse(DoubleCheckError error) {
        super(ID, error);
    }   
    
}

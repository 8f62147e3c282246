/*
 * Carries a DoubleColorSuitError as the payload of a response message under the DoubleColorSuit
 * error id from MessagesEnumCasino.
 */
package com.bralevo.casino.gateway.game.messages.gamble;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.gamble.DoubleColorSuitError;
import com.bralevo.core.messages.api.DataResponseMessage;

public class DoubleColorSuitErrorResponse extends DataResponseMessage<DoubleColorSuitError> {

    private static final long serialVersionUID = -58281255923323264L;
    
    public static final int ID = MessagesEnumCasino.CasinoDoubleColorSuitErrorResponse.getId();

    public DoubleColorSuitErrorResponse() {
        super(ID, null);
    }
    
    public DoubleColorSuitErrorResponse(DoubleColorSuitError error) {
        // Passes the error object to DataResponseMessage together with the fixed id; a null
        // argument makes the same call as the no-argument constructor.
        super(ID, error);
    }   
    
}

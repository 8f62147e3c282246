/*
 * Error response that carries a FreeSpinsBonusCoinsizeError payload under the id of
 * CasinoFreeSpinsBonusCoinsizeErrorResponse.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.FreeSpinsBonusCoinsizeError;
import com.bralevo.core.messages.api.DataResponseMessage;

public class FreeSpinsBonusCoinsizeErrorResponse extends DataResponseMessage<FreeSpinsBonusCoinsizeError> {

    private static final long serialVersionUID = -724201497463674000L;
    
    /**
     * Resolved when the class initializes; every instance passes this same id to the parent.
     */
    public static final int ID = MessagesEnumCasino.CasinoFreeSpinsBonusCoinsizeErrorResponse.getId();

    public FreeSpinsBonusCoinsizeErrorResponse() {
        // Produces the error response with a null payload.
        super(ID, null);
    }

    public FreeSpinsBonusCoinsizeErrorResponse(FreeSpinsBonusCoinsizeError data) {
        super(ID, data);
    }

}

/*
 * Error response that carries a FreeSpinsBonusError payload under the id of
 * CasinoFreeSpinsBonusErrorResponse.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.FreeSpinsBonusError;
import com.bralevo.core.messages.api.DataResponseMessage;

public class FreeSpinsBonusErrorResponse extends DataResponseMessage<FreeSpinsBonusError> {

    private static final long serialVersionUID = -734207494463674000L;
    
    /**
     * Both constructors hand this id to the parent, so all instances share it.
     */
    public static final int ID = MessagesEnumCasino.CasinoFreeSpinsBonusErrorResponse.getId();

    public FreeSpinsBonusErrorResponse() {
        // Builds the error response with no data (null payload).
        super(ID, null);
    }

    public FreeSpinsBonusErrorResponse(FreeSpinsBonusError data) {
        super(ID, data);
    }

}

/*
 * Error response carrying a SupermanRoulettePickBonusError payload. Its message ID is looked up
 * from the casino message enum once, when the class is initialized, and both constructors pass it
 * to the parent.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.error.SupermanRoulettePickBonusError;
import com.bralevo.core.messages.api.DataResponseMessage;

public class SupermanRoulettePickBonusErrorResponse extends DataResponseMessage<SupermanRoulettePickBonusError> {
    
    private static final long serialVersionUID = 5522251321531991427L;
    
    public final static int ID = MessagesEnumCasino.CasinoSupermanRoulettePickBonusErrorResponse.getId();

    /**
     * Leaves the payload null. Use the other constructor to attach the error.
     */
    public SupermanRoulettePickBonusErrorResponse() {
        super(ID, null);
    }

    public SupermanRoulettePickBonusErrorResponse(SupermanRoulettePickBonusError data) {
        super(ID, data);
    }
}

/*
 * Error response that carries a DragonJackpotError payload under the id of
 * CasinoDragonJackpotError.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.DragonJackpotError;
import com.bralevo.core.messages.api.DataResponseMessage;

public class DragonJackpotErrorResponse extends DataResponseMessage<DragonJackpotError> {

    private static final long serialVersionUID = -8564970510729954844L;
    
    /**
     * Both constructors hand this id to the parent, so every instance is tagged alike.
     */
    public static final int ID = MessagesEnumCasino.CasinoDragonJackpotError.getId();

    public DragonJackpotErrorResponse() {
        // Leaves the payload null; use the other constructor to attach data.
        super(ID, null);
    }

    public DragonJackpotErrorResponse(DragonJackpotError data) {
        super(ID, data);
    }

}

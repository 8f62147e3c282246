/*
 * Carries an UpdateJackpotInfo payload inside a DataResponseMessage whose message ID comes from
 * the jackpot-update entry of MessagesEnumCasino.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.UpdateJackpotInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class UpdateJackpotResponse extends DataResponseMessage<UpdateJackpotInfo> {

    private static final long serialVersionUID           = 8002755065033376543L;
    /**
     * Resolved once when the class initializes and passed by both constructors, so every instance
     * shares the same ID.
     */
    public static final int   ID                         = MessagesEnumCasino.CasinoUpdateJackpotResponse.getId();

    public UpdateJackpotResponse() {
        super(ID, null);
    }

    public UpdateJackpotResponse(UpdateJackpotInfo data) {
        super(ID, data);
    }
}

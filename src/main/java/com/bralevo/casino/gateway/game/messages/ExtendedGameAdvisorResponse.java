/*
 * Response message that carries an ExtendedGameAdvisorInfo payload under the extended game advisor
 * response id.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.ExtendedGameAdvisorInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class ExtendedGameAdvisorResponse extends DataResponseMessage<ExtendedGameAdvisorInfo> {

    private static final long serialVersionUID = -5036238729566970687L;
    /**
     * Taken from the enum once, and shared by both constructors.
     */
    public static final int ID = MessagesEnumCasino.CasinoExtendedGameAdvisorResponse.getId();

    public ExtendedGameAdvisorResponse(){
        // Leaves the advisor info payload null.
        super(ID, null);
    }

    public ExtendedGameAdvisorResponse(ExtendedGameAdvisorInfo data) {
        super(ID, data);
    }

}

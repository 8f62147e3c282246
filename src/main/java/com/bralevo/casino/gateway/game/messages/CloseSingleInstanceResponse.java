/*
 * Response message that carries a CloseSingleInstanceInfo payload under the close-single-instance
 * response id.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.notification.CloseSingleInstanceInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class CloseSingleInstanceResponse extends DataResponseMessage<CloseSingleInstanceInfo> {

    private static final long serialVersionUID = 8173742057605025811L;

    /**
     * Taken from the enum constant once at class initialization and shared by both constructors.
     */
    public static final int ID = MessagesEnumCasino.CasinoCloseSingleInstanceGameDuplicateResponse.getId();

    public CloseSingleInstanceResponse(){
        // Leaves the payload null; the other constructor supplies it.
        super(ID, null);
    }

    public CloseSingleInstanceResponse(CloseSingleInstanceInfo data) {
        super(ID, data);
    }

}

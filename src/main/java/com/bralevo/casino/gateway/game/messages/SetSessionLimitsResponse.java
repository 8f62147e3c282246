/*
 * Empty acknowledgement of a session-limits request. It declares no fields and passes only its
 * enum-derived ID and 0 to the parent response.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.core.messages.api.ResponseMessage;

/**
 * response to SetSessionLimitsRequest
 */
public class SetSessionLimitsResponse extends ResponseMessage {

    private static final long serialVersionUID = -8264151067397737785L;

    public static final int ID = MessagesEnumCasino.CasinoSetSessionLimitsResponse
            .getId();


    public SetSessionLimitsResponse() {
        super(ID, 0);
    }

}

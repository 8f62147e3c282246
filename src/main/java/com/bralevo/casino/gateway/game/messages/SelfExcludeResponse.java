/*
 * Empty reply to a self-exclusion request: it declares no fields and only hands its enum-derived
 * ID and 0 to the parent response.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.core.messages.api.ResponseMessage;

/**
 * Response is empty
 */
public class SelfExcludeResponse extends ResponseMessage {

    private static final long serialVersionUID = -1720249912880796833L;
    
    public static final int ID=MessagesEnumCasino.CasinoSelfExcludeResponse.getId();

    public SelfExcludeResponse() {
        super(ID, 0);
    }

    

}

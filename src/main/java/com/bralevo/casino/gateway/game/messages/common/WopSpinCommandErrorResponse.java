/*
 * Error response for a spin command that wraps a WopSpinCommandError payload under the casino
 * spin-command error ID taken from the enum.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.error.WopSpinCommandError;
import com.bralevo.core.messages.api.DataResponseMessage;

public class WopSpinCommandErrorResponse extends DataResponseMessage<WopSpinCommandError> {
    
    private static final long serialVersionUID = 2326551327319426270L;
    
    public final static int ID = MessagesEnumCasino.CasinoWopSpinCommandErrorResponse.getId();

    /**
     * Gives the parent a null payload. The other constructor supplies the error data.
     */
    public WopSpinCommandErrorResponse() {
        super(ID, null);
    }

    public WopSpinCommandErrorResponse(WopSpinCommandError data) {
        super(ID, data);
    }
}

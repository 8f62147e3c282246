/*
 * Error response for a bonus spin command. It carries a WopBonusSpinCommandError payload under the
 * matching casino message ID, read from the enum at class load.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.error.WopBonusSpinCommandError;
import com.bralevo.core.messages.api.DataResponseMessage;

public class WopBonusSpinCommandErrorResponse extends DataResponseMessage<WopBonusSpinCommandError> {
    
    private static final long serialVersionUID = 2326551327311426270L;
    
    public final static int ID = MessagesEnumCasino.CasinoWopBonusSpinCommandErrorResponse.getId();

    /**
     * Null payload, with the same ID as the data-taking constructor.
     */
    public WopBonusSpinCommandErrorResponse() {
        super(ID, null);
    }

    public WopBonusSpinCommandErrorResponse(WopBonusSpinCommandError data) {
        super(ID, data);
    }
}

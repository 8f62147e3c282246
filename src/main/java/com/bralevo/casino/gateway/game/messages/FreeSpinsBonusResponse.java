/*
 * Response message that carries a FreeSpinsBonusInfo payload under the free spins bonus response
 * id.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.FreeSpinsBonusInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class FreeSpinsBonusResponse extends DataResponseMessage<FreeSpinsBonusInfo> {

    private static final long serialVersionUID = 132727853689367330L;
    /**
     * Taken from the enum constant once, and shared by both constructors.
     */
    public static final int ID = MessagesEnumCasino.CasinoFreeSpinsBonusResponse.getId();

    public FreeSpinsBonusResponse(){
        // Leaves the bonus info payload null.
        super(ID, null);
    }

    public FreeSpinsBonusResponse(FreeSpinsBonusInfo data) {
        super(ID, data);
    }

}

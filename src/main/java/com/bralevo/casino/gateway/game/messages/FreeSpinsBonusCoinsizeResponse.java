/*
 * Response message that carries a FreeSpinsBonusCoinsizeInfo payload under the coin size response
 * id.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.FreeSpinsBonusCoinsizeInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class FreeSpinsBonusCoinsizeResponse extends DataResponseMessage<FreeSpinsBonusCoinsizeInfo> {

    private static final long serialVersionUID = -1321393859748673540L;
    /**
     * Read from the enum once, and used by both constructors.
     */
    public static final int ID = MessagesEnumCasino.CasinoFreeSpinsBonusCoinsizeResponse.getId();

    public FreeSpinsBonusCoinsizeResponse(){
        // Creates the response with the coin size info left null.
        super(ID, null);
    }

    public FreeSpinsBonusCoinsizeResponse(FreeSpinsBonusCoinsizeInfo data) {
        super(ID, data);
    }

}

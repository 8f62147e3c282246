/*
 * Wraps an ItalyFunBonusError payload in a response message whose id comes from the
 * CasinoItalyFunBonusGameListErrorResponse entry of MessagesEnumCasino; both constructors pass
 * that same id to DataResponseMessage.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.ItalyFunBonusError;
import com.bralevo.core.messages.api.DataResponseMessage;

public class ItalyGameListErrorResponse extends DataResponseMessage<ItalyFunBonusError> {

    /**
     * Changing this value makes Java serialization reject instances written with the old one.
     */
    private static final long serialVersionUID = -849762990936069831L;
    public static final int ID = MessagesEnumCasino.CasinoItalyFunBonusGameListErrorResponse.getId();

    public ItalyGameListErrorResponse(){
        super(ID, null);
    }

    public ItalyGameListErrorResponse(ItalyFunBonusError italyFunBonusError){
        super(ID, italyFunBonusError);
    }
}

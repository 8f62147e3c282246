/*
 * Request message for the DoubleCheck gamble step; it holds no fields of its own, only the message
 * id that the constructor passes to AbstractGameRequest.
 */
package com.bralevo.casino.gateway.game.messages.gamble;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.requests.gamble.IDoubleCheckRequest;
import com.bralevo.casino.gateway.game.messages.AbstractGameRequest;

public class DoubleCheckRequest extends AbstractGameRequest implements IDoubleCheckRequest {

    private static final long serialVersionUID = 3937731590038173404L;

    public static final int ID = MessagesEnumCasino.CasinoDoubleCheckRequest.getId();

    public DoubleCheckRequest() {
        super(ID);
    }

    @Override
    @GwtIncompatible
    public String toString() {
        // The text is fixed because the class has no fields to print.
        return "DoubleCheckRequest []";
    }
    
}

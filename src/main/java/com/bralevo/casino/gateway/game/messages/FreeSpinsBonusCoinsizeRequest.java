/*
 * Game request for the free spins bonus coin size that carries no fields of its own. Only the
 * shared AbstractGameRequest data and this class's message id tell it apart from other requests.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.requests.IFreeSpinsBonusCoinsizeRequest;

public class FreeSpinsBonusCoinsizeRequest extends AbstractGameRequest implements
        IFreeSpinsBonusCoinsizeRequest {

    private static final long serialVersionUID = 7631765827337202620L;
    /**
     * The constructor passes this id up, and it is the only thing the class adds to its parent.
     */
    public static final int ID = MessagesEnumCasino.CasinoFreeSpinsBonusCoinsizeRequest.getId();
    
    @GwtIncompatible
    @Override
    public String toString(){
        // Wraps the parent's toString output in a label, since there are no own fields to print.
        return "FreeSpinsBonusCoinsizeRequest [" + super.toString() + "]";
    }

    public FreeSpinsBonusCoinsizeRequest() {
        super(ID);
    }
}

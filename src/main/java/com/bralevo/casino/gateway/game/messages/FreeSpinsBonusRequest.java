/*
 * Game request for the free spins bonus that carries a single fsbSpin flag on top of the shared
 * AbstractGameRequest fields.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.requests.IFreeSpinsBonusRequest;

public class FreeSpinsBonusRequest extends AbstractGameRequest implements IFreeSpinsBonusRequest {

    private static final long serialVersionUID = -8387734159095559180L;
    /**
     * Passed to the parent by the constructor, so every instance has this message id.
     */
    public static final int ID = MessagesEnumCasino.CasinoFreeSpinsBonusRequest.getId();
    
    @GwtIncompatible
    @Override
    public String toString(){
        // Prints fsbSpin, then the parent's toString output, inside one bracketed string.
        return "FreeSpinsBonusRequest [fsbSpin= " + fsbSpin + ", " + super.toString() + "]";
    }
    
    /**
     * A boxed Boolean, so it has three states: null until set, true or false. Callers that unbox
     * it must handle null.
     */
    public Boolean fsbSpin;

    public FreeSpinsBonusRequest() {
        super(ID);
    }

    @Override
    public Boolean getFsbSpin() {
        return fsbSpin;
    }

    public void setFsbSpin(Boolean fsbSpin) {
        this.fsbSpin = fsbSpin;
    }

}

/*
 * Request message for the DoubleColorSuit gamble step, carrying two nullable Integer values, rate
 * and pick, which the IDoubleColorSuitRequest getters expose.
 */
package com.bralevo.casino.gateway.game.messages.gamble;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.requests.gamble.IDoubleColorSuitRequest;
import com.bralevo.casino.gateway.game.messages.AbstractGameRequest;

public class DoubleColorSuitRequest extends AbstractGameRequest implements IDoubleColorSuitRequest {

    private static final long serialVersionUID = -5886760040799778897L;
    
    public static final int ID = MessagesEnumCasino.CasinoDoubleColorSuitRequest.getId();
    
    /**
     * Both fields are public and boxed, so they can be set directly or left null; nothing here
     * checks their range or requires them to be set.
     */
    public Integer rate;
    public Integer pick;

    public DoubleColorSuitRequest() {
        super(ID);
    }

    @Override
    public Integer getPick() {
        return pick;
    }

    @Override
    public Integer getRate() {
        return rate;
    }

    public void setPick(Integer pick) {
        this.pick = pick;
    }

    public void setRate(Integer rate) {
        this.rate = rate;
    }
    
    @Override
    @GwtIncompatible
    public String toString() {
        // Unset fields print as the text null, for example DoubleColorSuitRequest [rate=null,
        // pick=3].
        return "DoubleColorSuitRequest [rate=" + rate
                + ", pick=" + pick
                + "]";
    }

}

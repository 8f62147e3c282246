/*
 * Request message for the DoubleHighCard gamble step, carrying a Double rate and an Integer
 * betAll, which the IDoubleHighCardRequest getters expose.
 */
package com.bralevo.casino.gateway.game.messages.gamble;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.requests.gamble.IDoubleHighCardRequest;
import com.bralevo.casino.gateway.game.messages.AbstractGameRequest;

public class DoubleHighCardRequest extends AbstractGameRequest implements IDoubleHighCardRequest {

    private static final long serialVersionUID = 7296269683501821824L;

    public static final int ID = MessagesEnumCasino.CasinoDoubleHighCardRequest.getId();

    /**
     * This rate is a Double, unlike the Integer rate of DoubleColorSuitRequest; both fields are
     * public, boxed and null until set, and nothing here checks their values.
     */
    public Double rate;
    public Integer betAll;

    public DoubleHighCardRequest() {
        super(ID);
    }

    @Override
    public Integer getBetAll() {
        return betAll;
    }

    @Override
    public Double getRate() {
        return rate;
    }

    public void setBetAll(Integer betAll) {
        this.betAll = betAll;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    @Override
    @GwtIncompatible
    public String toString() {
        // Null fields print as null, as in DoubleHighCardRequest [rate=2.0, betAll=null].
        return "DoubleHighCardRequest [rate=" + rate
                + ", betAll=" + betAll
                + "]";
    }

}

/*
 * Request message for the DoubleHighCardPick step, holding one nullable Integer pick that the
 * IDoubleHighCardPickRequest getter exposes and that can be set through the field or the setter.
 */
package com.bralevo.casino.gateway.game.messages.gamble;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.requests.gamble.IDoubleHighCardPickRequest;
import com.bralevo.casino.gateway.game.messages.AbstractGameRequest;

public class DoubleHighCardPickRequest extends AbstractGameRequest implements IDoubleHighCardPickRequest {

    private static final long serialVersionUID = 7239774838300899662L;

    public static final int ID = MessagesEnumCasino.CasinoDoubleHighCardPickRequest.getId();

    /**
     * The field is public and boxed with no bounds check here, and it stays null until it is set.
     */
    public Integer pick;

    public DoubleHighCardPickRequest() {
        super(ID);
    }

    @Override
    public Integer getPick() {
        return pick;
    }

    public void setPick(Integer pick) {
        this.pick = pick;
    }

    @Override
    @GwtIncompatible
    public String toString() {
        // An unset pick prints as DoubleHighCardPickRequest [pick=null].
        return "DoubleHighCardPickRequest [pick=" + pick + "]";
    }

}

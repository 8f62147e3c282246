/*
 * A game request that carries the number of hands chosen for Jacks or Better Multihand. Its fixed
 * ID goes to AbstractGameRequest in the only constructor. The count is exposed through the
 * interface getter and set either by the setter or through the public field.
 */
package com.bralevo.casino.gateway.game.messages.videopokers;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.requests.videopokers.IJacksOrBetterMultihandSelectHandRequest;
import com.bralevo.casino.gateway.game.messages.AbstractGameRequest;

/**
 * Game Request: Select playing Hand Number for Jacks or Better Multihand Game
 */
public class JacksOrBetterMultihandSelectHandRequest extends AbstractGameRequest implements IJacksOrBetterMultihandSelectHandRequest {

    private static final long serialVersionUID = -8840054528435533154L;

    public static final int ID = MessagesEnumCasino.CasinoJacksOrBetterMultihandSelectHandRequest.getId();

    /**
     * Boxed Integer, so it stays null until set, and getHandsCount returns that null. No range
     * check is made here.
     */
    public Integer        handsCount;

    public JacksOrBetterMultihandSelectHandRequest() {
        super(ID);
    }

    @GwtIncompatible
    @Override
    public String toString() {
        // The printed label is handCount, not the field name handsCount, so search log text for
        // that spelling.
        return "JacksOrBetterMultihandSelectHandRequest [" + "handCount=" + handsCount + ", "
                + super.toString()
                + "]";
    }

    @Override
    public Integer getHandsCount() {
        return handsCount;
    }

    public void setHandsCount(Integer handCount) {
        this.handsCount = handCount;
    }
}

/*
 * Info response that holds a single Card on top of the base info built with 0. The field is public
 * and also has a plain getter and setter.
 */
package com.bralevo.casino.common.types.game.response.gamble;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.response.AbstractCasinoGameInfo;
import com.bralevo.casino.common.types.game.response.Card;

public class DoubleHighCardInfo extends AbstractCasinoGameInfo {
    /**
     * Stays null until set; toString then prints "card=null".
     */
    public Card card;

    public DoubleHighCardInfo() {
        super(0);
    }

    public Card getCard() {
        return card;
    }

    public void setCard(Card card) {
        this.card = card;
    }

    @GwtIncompatible
    public String toString() {
        return "DoubleHighCardInfo [card=" + card + ", " + super.toString() + "]";
    }
}

/*
 * Info response that holds a pick, a list of cards and a flag for further doubling, on top of the
 * base info built with 0. All three fields use boxed or reference types, so each stays null until
 * set.
 */
package com.bralevo.casino.common.types.game.response.gamble;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.response.AbstractCasinoGameInfo;
import com.bralevo.casino.common.types.game.response.Card;

import java.util.List;

public class DoubleHighCardPickInfo extends AbstractCasinoGameInfo {

    /**
     * Boxed, so unboxing a pick that was never set, for example assigning getPick() to an int,
     * throws NullPointerException; canDoubleUpMore behaves the same.
     */
    public Integer pick;
    public List<Card> cards;
    public Boolean canDoubleUpMore;

    public DoubleHighCardPickInfo() {
        super(0);
    }

    public Boolean getCanDoubleUpMore() {
        return canDoubleUpMore;
    }

    public List<Card> getCards() {
        return cards;
    }

    public Integer getPick() {
        return pick;
    }

    public void setCanDoubleUpMore(Boolean canDoubleUpMore) {
        this.canDoubleUpMore = canDoubleUpMore;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list show through getCards.
     */
    public void setCards(List<Card> cards) {
        this.cards = cards;
    }

    public void setPick(Integer pick) {
        this.pick = pick;
    }

    /**
     * The cards appear through the list's own toString, which prints each Card in order.
     */
    @GwtIncompatible
    public String toString() {
        return "DoubleHighCardPickInfo [pick=" + pick + ", cards=" + cards + ", canDoubleUpMore=" + canDoubleUpMore + ", " + super.toString() + "]";
    }

}

/*
 * Info response that holds an int pick, a Card and an int state on top of the base info built with
 * 0. Each field is public and also has a plain getter and setter, so callers may use either route.
 */
package com.bralevo.casino.common.types.game.response.gamble;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.response.AbstractCasinoGameInfo;
import com.bralevo.casino.common.types.game.response.Card;

public class DoubleColorSuitInfo extends AbstractCasinoGameInfo {

    /**
     * Reads 0 until set, as does state.
     */
    public int pick;
    /**
     * Stays null until set; toString then prints "card=null".
     */
    public Card card;
    public int state;

    public DoubleColorSuitInfo() {
        super(0);
    }

    public Card getCard() {
        return this.card;
    }

    public int getPick() {
        return this.pick;
    }

    public int getState() {
        return this.state;
    }

    public void setCard(Card card) {
        this.card = card;
    }

    public void setPick(int pick) {
        this.pick = pick;
    }

    public void setState(int state) {
        this.state = state;
    }

    @GwtIncompatible
    public String toString() {
        return "DoubleColorSuitInfo [pick=" + this.pick + ", card=" + this.card + ", state=" + this.state + ", " + super.toString() + "]";
    }
}

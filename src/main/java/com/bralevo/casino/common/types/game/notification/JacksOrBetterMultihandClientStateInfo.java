/*
 * Holds the client-side state of a multi-hand card round, covering bet, coins, hand count, cards,
 * initial win and double-up values, on top of the casino game info base. All fields are public and
 * mirrored by bean accessors. No method checks or derives a value; each setter stores its argument
 * as given, and toString lists every field before the base text.
 */
package com.bralevo.casino.common.types.game.notification;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.response.AbstractCasinoGameInfo;
import com.bralevo.casino.common.types.game.response.Card;

import java.util.List;

public class JacksOrBetterMultihandClientStateInfo extends AbstractCasinoGameInfo {

    public Long bet;
    public Integer numCoins; // coins
    /**
     * Starts false, and handCount starts at 1, so a new instance prints isDouble=false,
     * handCount=1 before any setter runs; the remaining boxed fields start null.
     */
    public Boolean isDouble = false;
    public Integer handCount = 1;
    /**
     * Set to null explicitly; toString then prints it as "card=null", and otherwise it uses the
     * list's own toString.
     */
    public List<Card> cards = null;
    public Long initialWin;
    /**
     * An Integer, unlike the Boolean isDouble, so callers store a number here.
     */
    public Integer isDoubleFull;
    public Long mainGameTotalBet;
    public Long coinCount;

    public JacksOrBetterMultihandClientStateInfo() {
        super(0);
    }

    @Override
    @GwtIncompatible
    public String toString() {
        // Printed under the label JacksOrBetterClientStateInfo, followed by all nine fields in
        // declaration order and then the base text.
        return (new StringBuilder("JacksOrBetterClientStateInfo ["))
            .append("bet=").append(this.bet).append(", ")
            .append("numCoins=").append(this.numCoins).append(", ")
            .append("isDouble=").append(this.isDouble).append(", ")
            .append("handCount=").append(this.handCount).append(", ")
            .append("card=").append(this.cards).append(", ")
            .append("initialWin=").append(this.initialWin).append(", ")
            .append("isDoubleFull=").append(this.isDoubleFull).append(", ")
            .append("mainGameTotalBet=").append(this.mainGameTotalBet).append(", ")
            .append("coinCount=").append(this.coinCount).append(", ")
            .append(super.toString()).append("]")
            .toString();
    }

    public Long getBet() {
        return bet;
    }

    public List<Card> getCards() {
        return cards;
    }

    public Long getCoinCount() {
        return coinCount;
    }

    public Integer getHandCount() {
        return handCount;
    }

    public Long getInitialWin() {
        return initialWin;
    }

    /**
     * Can return null if setIsDouble was given null, so callers that unbox it must check first.
     */
    public Boolean getIsDouble() {
        return isDouble;
    }

    public Integer getIsDoubleFull() {
        return isDoubleFull;
    }

    public Long getMainGameTotalBet() {
        return mainGameTotalBet;
    }

    public Integer getNumCoins() {
        return numCoins;
    }

    public void setBet(Long bet) {
        this.bet = bet;
    }

    public void setCards(List<Card> cards) {
        this.cards = cards;
    }

    public void setCoinCount(Long coinCount) {
        this.coinCount = coinCount;
    }

    public void setHandCount(Integer handCount) {
        this.handCount = handCount;
    }

    public void setInitialWin(Long initialWin) {
        this.initialWin = initialWin;
    }

    /**
     * Accepts null, which replaces the false default.
     */
    public void setIsDouble(Boolean double1) {
        isDouble = double1;
    }

    public void setIsDoubleFull(Integer isDoubleFull) {
        this.isDoubleFull = isDoubleFull;
    }

    public void setMainGameTotalBet(Long mainGameTotalBet) {
        this.mainGameTotalBet = mainGameTotalBet;
    }

    public void setNumCoins(Integer numCoins) {
        this.numCoins = numCoins;
    }
}

/*
 * Holds a bet value together with reel set, reel stop and walker position data as a game response
 * built on AbstractCasinoGameInfo. Fields are public with plain accessors, and no field is
 * validated or defaulted.
 */
package com.bralevo.casino.common.types.game.common.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.response.AbstractCasinoGameInfo;

import java.util.List;

public class ChangeBetInfo extends AbstractCasinoGameInfo {

    public Long bet;

    public List<Integer> walkersPositions;

    public Integer reelset;

    public List<Integer> reelstops;

    public ChangeBetInfo() {
        // Passes 0 to the base constructor; every field declared here starts null until it is set.
        super(0);
    }

    public Long getBet() {
        return bet;
    }

    public Integer getReelset() {
        return reelset;
    }

    public List<Integer> getReelstops() {
        return reelstops;
    }

    public List<Integer> getWalkersPositions() {
        return walkersPositions;
    }

    public void setBet(final Long bet) {
        this.bet = bet;
    }

    public void setReelset(final Integer reelset) {
        this.reelset = reelset;
    }

    /**
     * The list is stored by reference, not copied, so later changes the caller makes to it show up
     * here and in toString.
     */
    public void setReelstops(final List<Integer> reelstops) {
        this.reelstops = reelstops;
    }

    public void setWalkersPositions(final List<Integer> walkersPositions) {
        this.walkersPositions = walkersPositions;
    }

    @GwtIncompatible
    @Override
    public String toString() {
        return "ChangeBetInfo{" +
                   "bet=" + bet +
                   ", walkersPositions=" + walkersPositions +
                   ", reelset=" + reelset +
                   ", reelstops=" + reelstops +
                   '}';
    }
}

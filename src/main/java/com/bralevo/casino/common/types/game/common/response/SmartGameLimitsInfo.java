/*
 * Game limit settings payload implementing IInfo: two notice counters, a group name, four bet
 * bounds, a list of coin sizes and an override coin, each a public field with a matching getter
 * and setter. All numbers are boxed, so any of them may be null when not set. Values are stored as
 * given, and no ordering between the minimum and maximum bounds is enforced here.
 */
package com.bralevo.casino.common.types.game.common.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IInfo;

import java.util.List;

public class SmartGameLimitsInfo implements IInfo {

    public Integer funNoticeGames;
    public Integer funNoticePayouts;
    public String gameGroup;
    public Long minBet;
    public Long maxBet;
    public Long minPosBet;
    public Long maxPosBet;
    /**
     * The setter keeps the caller's list reference, so later changes to that list show through
     * this object.
     */
    public List<Long> coinSizes;
    public Long overrideCoin;


    /**
     * Prints every field in declaration order; the coin list renders through its own toString.
     */
    @Override
    @GwtIncompatible
    public String toString() {
        return "GameLimitsInfo [funNoticeGames=" + funNoticeGames + ", funNoticePayouts=" + funNoticePayouts
                + ", gameGroup=" + gameGroup + ", minBet=" + minBet + ", maxBet=" + maxBet + ", minPosBet=" + minPosBet
                + ", maxPosBet=" + maxPosBet + ", coinSizes=" + coinSizes + ", overrideCoin=" + overrideCoin + "]";
    }

    /**
     * Returns the stored list itself rather than a copy, so callers can modify it in place.
     */
    public List<Long> getCoinSizes() {
        return coinSizes;
    }

    public Integer getFunNoticeGames() {
        return funNoticeGames;
    }

    public Integer getFunNoticePayouts() {
        return funNoticePayouts;
    }

    public String getGameGroup() {
        return gameGroup;
    }

    public Long getMaxBet() {
        return maxBet;
    }

    public Long getMaxPosBet() {
        return maxPosBet;
    }

    public Long getMinBet() {
        return minBet;
    }

    public Long getMinPosBet() {
        return minPosBet;
    }

    public Long getOverrideCoin() {
        return overrideCoin;
    }

    public void setCoinSizes(List<Long> coinSizes) {
        this.coinSizes = coinSizes;
    }

    public void setFunNoticeGames(Integer funNoticeGames) {
        this.funNoticeGames = funNoticeGames;
    }

    public void setFunNoticePayouts(Integer funNoticePayouts) {
        this.funNoticePayouts = funNoticePayouts;
    }

    public void setGameGroup(String gameGroup) {
        this.gameGroup = gameGroup;
    }

    public void setMaxBet(Long maxBet) {
        this.maxBet = maxBet;
    }

    public void setMaxPosBet(Long maxPosBet) {
        this.maxPosBet = maxPosBet;
    }

    public void setMinBet(Long minBet) {
        this.minBet = minBet;
    }

    public void setMinPosBet(Long minPosBet) {
        this.minPosBet = minPosBet;
    }

    public void setOverrideCoin(Long overrideCoin) {
        this.overrideCoin = overrideCoin;
    }
}

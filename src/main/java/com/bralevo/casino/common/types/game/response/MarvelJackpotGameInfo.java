/*
 * Mutable holder for a jackpot game result: a winning level, a total win, a start time, and two
 * integer lists, reelInfo and spinSymbols. Fields are public and also reachable through plain
 * getters and setters, so either route changes the same state. The constructor passes 0 to the
 * parent info, and toString appends the parent's own text after the local fields.
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;

import java.util.List;

public class MarvelJackpotGameInfo extends AbstractCasinoGameInfo {

    public Integer      winningLevel;
    public Long         totalWin;
    public Long         startTime;
    /**
     * Both lists are stored by reference, not copied, so a caller that changes its list after
     * setReelInfo or setSpinSymbols changes this object too.
     */
    public List<Integer> reelInfo;
    public List<Integer> spinSymbols;

    public MarvelJackpotGameInfo() {
        super(0);
    }

    @Override
    @GwtIncompatible
    public String toString() {
        // Boxed fields that are still null print as the text null rather than failing.
        StringBuilder builder = new StringBuilder();
        builder.append("MarvelJackpotGameInfo [winningLevel=");
        builder.append(winningLevel);
        builder.append(", totalWin=");
        builder.append(totalWin);
        builder.append(", startTime=");
        builder.append(startTime);
        builder.append(", reelInfo=");
        builder.append(reelInfo);
        builder.append(", spinSymbols=");
        builder.append(spinSymbols);
        builder.append(", ");
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
    }

    public List<Integer> getReelInfo() {
        return reelInfo;
    }

    public List<Integer> getSpinSymbols() {
        return spinSymbols;
    }

    public Long getStartTime() {
        return startTime;
    }

    public Long getTotalWin() {
        return totalWin;
    }
    public Integer getWinningLevel() {
        return winningLevel;
    }

    public void setReelInfo(List<Integer> reelInfo) {
        this.reelInfo = reelInfo;
    }

    public void setSpinSymbols(List<Integer> spinSymbols) {
        this.spinSymbols = spinSymbols;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }
    public void setTotalWin(Long totalWin) {
        this.totalWin = totalWin;
    }

    public void setWinningLevel(Integer winningLevel) {
        this.winningLevel = winningLevel;
    }


}

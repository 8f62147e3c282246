/*
 * Deprecated mutable holder for a win notice: its level, its total amount, a wonHere flag, a
 * waiting time, the winner's username and a free-text message. Public fields and matching getters
 * and setters reach the same state. The constructor passes 0 to the parent info, and toString ends
 * with the parent's text.
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;

@Deprecated
public class MarvelOtherWinInfo extends AbstractCasinoGameInfo {
    public Integer winLevel;
    public Long totalWin;
    /**
     * This is a boxed Boolean, so it has three states: true, false, and null when unset. Unboxing
     * a null into a boolean throws NullPointerException.
     */
    public Boolean wonHere;
    public Long waitingTime;
    public String winnerUsername;
    public String message;

    public MarvelOtherWinInfo() {
        super(0);
    }

    @Override
    @GwtIncompatible
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("MarvelOtherWinInfo{");
        builder.append("winLevel=").append(winLevel);
        builder.append(", totalWin=").append(totalWin);
        builder.append(", wonHere=").append(wonHere);
        builder.append(", waitingTime=").append(waitingTime);
        // String fields are wrapped in single quotes, so a null username prints as 'null' and an
        // empty one prints as ''.
        builder.append(", winnerUsername='").append(winnerUsername).append('\'');
        builder.append(", message='").append(message).append('\'');
        builder.append(", ").append(super.toString());
        builder.append('}');
        return builder.toString();
    }

    public String getMessage() {
        return message;
    }

    public Long getTotalWin() {
        return totalWin;
    }

    public Long getWaitingTime() {
        return waitingTime;
    }

    public Integer getWinLevel() {
        return winLevel;
    }

    public String getWinnerUsername() {
        return winnerUsername;
    }

    public Boolean getWonHere() {
        return wonHere;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTotalWin(Long totalWin) {
        this.totalWin = totalWin;
    }

    public void setWaitingTime(Long waitingTime) {
        this.waitingTime = waitingTime;
    }

    public void setWinLevel(Integer winLevel) {
        this.winLevel = winLevel;
    }

    public void setWinnerUsername(String winnerUsername) {
        this.winnerUsername = winnerUsername;
    }

    public void setWonHere(Boolean wonHere) {
        this.wonHere = wonHere;
    }
}

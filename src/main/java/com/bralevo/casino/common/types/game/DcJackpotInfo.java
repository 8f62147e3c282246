/*
 * Plain data holder that implements IInfo and carries a jackpot level, a total jackpot win, a
 * waiting time and a list of integer items. Each field has a getter and setter pair with no
 * validation. All fields are public and nullable, and toString prints every field, writing "null"
 * for any that is unset.
 */
package com.bralevo.casino.common.types.game;

import com.bralevo.core.common.types.api.IInfo;

import java.util.List;

public class DcJackpotInfo implements IInfo {

    public Integer level;
    public Long totalJpWin;
    public Long waitingTime;
    /**
     * setItems stores the list reference as given rather than a copy, so later changes made by the
     * caller show through here and in toString.
     */
    public List<Integer> items;

    public List<Integer> getItems() {
        return items;
    }

    public Integer getLevel() {
        return level;
    }

    public Long getTotalJpWin() {
        return totalJpWin;
    }

    public Long getWaitingTime() {
        return waitingTime;
    }

    public void setItems(List<Integer> items) {
        this.items = items;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setTotalJpWin(Long totalJpWin) {
        this.totalJpWin = totalJpWin;
    }

    public void setWaitingTime(Long waitingTime) {
        this.waitingTime = waitingTime;
    }

    @Override
    @GwtIncompatible
    public String toString() {
        StringBuilder builder = new StringBuilder("DcJackpotInfo[");
        builder.append("level=");
        builder.append(this.level);
        builder.append(", totalJpWin=");
        builder.append(this.totalJpWin);
        builder.append(", waitingTime=");
        builder.append(this.waitingTime);
        builder.append(", items=");
        builder.append(this.items);
        builder.append(']');
        return builder.toString();
    }
}

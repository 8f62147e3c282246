/*
 * Plain data holder for a jackpot result: its level, total jackpot win and waiting time, all boxed
 * and null until set. It implements IData rather than extending a game info, so toString prints
 * only these three fields.
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IData;

public class RayJackpotData implements IData {

    /**
     * Explicit serialVersionUID; under Java serialization, changing it makes previously serialized
     * instances unreadable.
     */
    private static final long serialVersionUID = -8786884870956124917L;
    public Integer level;
    public Long totalJpWin;
    public Long waitingTime;

    @Override
    @GwtIncompatible
    public String toString() {
        final StringBuilder sb = new StringBuilder("RayJackpotData [");
        sb.append("level=").append(level);
        sb.append(", totalJpWin=").append(totalJpWin);
        sb.append(", waitingTime=").append(waitingTime);
        sb.append(']');
        return sb.toString();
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

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setTotalJpWin(Long totalJpWin) {
        this.totalJpWin = totalJpWin;
    }

    public void setWaitingTime(Long waitingTime) {
        this.waitingTime = waitingTime;
    }
}

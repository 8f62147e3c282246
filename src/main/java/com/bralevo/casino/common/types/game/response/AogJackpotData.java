/*
 * Plain data holder for a jackpot result: the level, the total jackpot win, a waiting time and a
 * list of integers for the jackpot reels. It has only the implicit no-argument constructor, so all
 * four fields start null and are filled in through the setters.
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IData;

import java.util.List;

public class AogJackpotData implements IData
{
    private static final long serialVersionUID = -1650216327632521985L;

    public List<Integer> jpReelInfo;
    public Integer level;
    public Long totalJpWin;
    public Long waitingTime;

    public List<Integer> getJpReelInfo()
    {
        return jpReelInfo;
    }

    public Integer getLevel()
    {
        return level;
    }

    public Long getTotalJpWin()
    {
        return totalJpWin;
    }

    public Long getWaitingTime()
    {
        return waitingTime;
    }

    public void setJpReelInfo(List<Integer> jpReelInfo)
    {
        this.jpReelInfo = jpReelInfo;
    }

    public void setLevel(Integer level)
    {
        this.level = level;
    }

    public void setTotalJpWin(Long totalJpWin)
    {
        this.totalJpWin = totalJpWin;
    }

    public void setWaitingTime(Long waitingTime)
    {
        this.waitingTime = waitingTime;
    }

	@GwtIncompatible
	@Override
	public String toString() {
		// Prints the fields in the order level, totalJpWin, waitingTime, jpReelInfo, which is not
		// the order they are declared in.
		return "AogJackpotData [level=" + level + ", totalJpWin=" + totalJpWin + ", waitingTime=" + waitingTime
				+ ", jpReelInfo=" + jpReelInfo + "]";
	}
}

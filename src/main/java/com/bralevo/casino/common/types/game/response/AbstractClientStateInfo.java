/*
 * Game info response that adds a list of integers named reelinfo to the window id inherited from
 * AbstractCasinoGameInfo.
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;

import java.util.List;

public class AbstractClientStateInfo extends AbstractCasinoGameInfo
{
    public List<Integer> reelinfo;

    public AbstractClientStateInfo()
    {
        super(0);
    }

    public List<Integer> getReelinfo()
    {
        return reelinfo;
    }

    public void setReelinfo(List<Integer> reelinfo)
    {
        this.reelinfo = reelinfo;
    }
    
	@GwtIncompatible
	@Override
	public String toString() {
		// Prints reelinfo first, then nests the parent's window id text.
		return "AbstractClientStateInfo [reelinfo=" + reelinfo + ", " + super.toString() + "]";
	}
}

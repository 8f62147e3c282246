/*
 * Base for casino game info responses, holding only the windowId that ties a response to its game
 * window.
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.core.common.types.api.IGameWindowId;
import com.bralevo.core.common.types.api.IInfo;

public abstract class AbstractCasinoGameInfo implements IInfo, IGameWindowId
{
    public String windowId;
    
	@Override
	public String toString() {
		return "AbstractCasinoGameInfo[windowId=" + windowId + "]";
	}

    public AbstractCasinoGameInfo()
    {
    }

	@Override
    public String getWindowId()
    {
        return windowId;
    }

    @Override
    public void setWindowId(String windowId)
    {
        this.windowId = windowId;
    }

    /**
     * The int argument is ignored. The subclasses shown call this with 0, and it behaves like the
     * no-argument form.
     */
    public AbstractCasinoGameInfo(int unused)
    {
    }
}

package com.bralevo.system.common.types.api.game;

import com.bralevo.core.common.types.api.IGameWindowId;
import com.bralevo.core.common.types.api.IInfo;

/**
 * Base of the payloads that belong to one game window.
 */
public abstract class AbstractGameInfo implements IInfo, IGameWindowId {

    public String windowId;

    /**
     * The int argument is ignored.
     */
    public AbstractGameInfo(int i) {
    }

    @Override
    public String getWindowId() {
        return windowId;
    }

    @Override
    public void setWindowId(String windowId) {
        this.windowId = windowId;
    }
}

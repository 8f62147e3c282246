/*
 * Base for game errors: it passes the error code, and optionally a command id and name, up to
 * BaseError, and adds a window id that subclasses inherit through the IGameWindowId getter and
 * setter.
 */
package com.bralevo.system.common.types.api.game;

import com.bralevo.core.common.types.api.IGameWindowId;
import com.bralevo.system.common.types.api.error.BaseError;

public abstract class AbstractGameError extends BaseError implements IGameWindowId {
    public String windowId;
    
    public AbstractGameError(int errorCode) {
        super(errorCode);
    }
    
    public AbstractGameError(int errorCode, int commandId, String commandName) {
        super(errorCode, commandId, commandName);
    }
    
    @Override
    public String getWindowId() {
        return windowId;
    }
    
    @Override
    public void setWindowId(String windowId) {
        this.windowId = windowId;
    }


    @Override
    public String toString() {
        return "AbstractLiveError [windowId=" + windowId + "]";
    }


}

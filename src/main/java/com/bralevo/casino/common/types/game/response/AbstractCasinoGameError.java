/*
 * Base for casino game errors. It extends BaseError with a windowId so an error can be tied to the
 * game window it belongs to, and toString puts BaseError's own text after the window id.
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IGameWindowId;
import com.bralevo.system.common.types.api.error.BaseError;

public abstract class AbstractCasinoGameError extends BaseError implements IGameWindowId {
	
	public String windowId;

	public AbstractCasinoGameError(int moduleId) {
		super(moduleId);
	}
	
	@GwtIncompatible
	@Override
	public String toString() {
		return "AbstractCasinoGameError[windowId=" + windowId + ", " + super.toString() + "]";
	}
	
	/**
	 * Passes version, type and body straight to BaseError; windowId stays null until setWindowId
	 * is called.
	 */
	public AbstractCasinoGameError(int version, int type, String parsedBody) {
		super(version, type, parsedBody);
	}

	@Override
	public String getWindowId() {
		return windowId;
	}

	@Override
	public void setWindowId(String windowId) {
		this.windowId = windowId;		
	}

	// the second argument is not passed on
	public AbstractCasinoGameError(int moduleId, int subModuleId) {
		super(moduleId);
	}

}

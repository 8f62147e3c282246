/*
 * Close-window notice built on AbstractCasinoGameError, so it carries the window id and BaseError
 * data along with a notify message.
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;

public class CloseGameWindowInfo extends AbstractCasinoGameError {
	
	public String notifyMessage;
	
	public CloseGameWindowInfo() {
		super(0, 0);
	}

	@GwtIncompatible
	@Override
	public String toString() {
		// Wraps the notify message in single quotes and appends the parent's text last.
		return "CloseGameWindowInfo{" + "notifyMessage='" + notifyMessage + '\'' + ", " + super.toString() + '}';
	}

	public CloseGameWindowInfo(int moduleId) {
		super(moduleId, 0);
	}

	public String getNotifyMessage() {
		return notifyMessage;
	}

	public void setNotifyMessage(String notifyMessage) {
		this.notifyMessage = notifyMessage;
	}
}

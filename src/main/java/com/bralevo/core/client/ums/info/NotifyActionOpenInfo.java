/*
 * Bean for an action-open notification: an ActionDataWrapper payload, action and window-session
 * ids, a galaxyMessageId, and a raw replyToAddress byte array. The three-argument constructor sets
 * only the payload and the two ids and leaves galaxyMessageId and replyToAddress null for the
 * setters; the no-argument constructor leaves every field null.
 */
package com.bralevo.core.client.ums.info;

import com.bralevo.core.common.types.api.IInfo;

public class NotifyActionOpenInfo implements IInfo {
	
	public ActionDataWrapper action;
	public String actionId;
	public String windowSessionId;

	public Long galaxyMessageId;
	public byte[] replyToAddress;

	public ActionDataWrapper getAction() {
		return action;
	}

	public String getActionId() {
		return actionId;
	}

	public Long getGalaxyMessageId() {
		return galaxyMessageId;
	}

	/**
	 * Returns the stored array itself, so changes the caller makes to it show up in this object.
	 */
	public byte[] getReplyToAddress() {
		return replyToAddress;
	}

	public String getWindowSessionId() {
		return windowSessionId;
	}

	public void setAction(ActionDataWrapper action) {
		this.action = action;
	}

	public void setActionId(String actionId) {
		this.actionId = actionId;
	}

	public void setGalaxyMessageId(Long galaxyMessageId) {
		this.galaxyMessageId = galaxyMessageId;
	}

	/**
	 * Stores the given array reference, so later changes to the caller's array also change this
	 * field.
	 */
	public void setReplyToAddress(byte[] replyToAddress) {
		this.replyToAddress = replyToAddress;
	}

	public void setWindowSessionId(String windowSessionId) {
		this.windowSessionId = windowSessionId;
	}

	@Override
	public String toString() {
		return "NotifyActionOpenInfo [action=" + action + ", actionId=" + actionId + ", windowSessionId="
				+ windowSessionId + ", galaxyMessageId=" + galaxyMessageId + ", replyToAddress="
				+ replyToAddress + "]";
	}

	public NotifyActionOpenInfo() {
	}
	
	public NotifyActionOpenInfo(ActionDataWrapper action, String actionId, String windowSessionId) {
		this.action = action;
		this.actionId = actionId;
		this.windowSessionId = windowSessionId;
	}
}

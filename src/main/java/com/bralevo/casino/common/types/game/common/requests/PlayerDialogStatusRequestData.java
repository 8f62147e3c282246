/*
 * Reports back on a player dialog: its id, whether it was shown, failure reasons, and lists of
 * unsupported cashier pages and game codes. It is tagged with a fixed status-notification type
 * name. The lists are stored by reference with no copy, and any of them may be null when not set.
 */
package com.bralevo.casino.common.types.game.common.requests;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IData;

import java.util.List;

public class PlayerDialogStatusRequestData implements IData {
	
	/**
	 * Assigned once in the constructor and final, so every instance carries the same tag.
	 */
	public final String _type;
	public List<String> failureReasons;
	public String dialogId;
	public Boolean messageShown;
	public List<String> unsupportedCashierPages;
	public List<String> unsupportedGameCodes;

	public PlayerDialogStatusRequestData() {
		this._type = "com.pt.casino.platform.playermessage.PlayerDialogStatusNotification";
	}

	public String getDialogId() {
		return dialogId;
	}

	public List<String> getFailureReasons() {
		return failureReasons;
	}

	public Boolean getMessageShown() {
		return messageShown;
	}

	public List<String> getUnsupportedCashierPages() {
		return unsupportedCashierPages;
	}

	public List<String> getUnsupportedGameCodes() {
		return unsupportedGameCodes;
	}

	public String get_type() {
		return _type;
	}

	public void setDialogId(String dialogId) {
		this.dialogId = dialogId;
	}

	public void setFailureReasons(List<String> failureReasons) {
		this.failureReasons = failureReasons;
	}

	public void setMessageShown(Boolean messageShown) {
		this.messageShown = messageShown;
	}

	public void setUnsupportedCashierPages(List<String> unsupportedCashierPages) {
		this.unsupportedCashierPages = unsupportedCashierPages;
	}

	public void setUnsupportedGameCodes(List<String> unsupportedGameCodes) {
		this.unsupportedGameCodes = unsupportedGameCodes;
	}

	/**
	 * Empty because _type is final; ignoring the value keeps the tag fixed even when a caller sets
	 * every property.
	 */
	public void set_type(String _type) {
		// Don't do anything.
	}

	/**
	 * Prints every field except _type.
	 */
	@GwtIncompatible
	@Override
	public String toString() {
		return "PlayerDialogStatusRequestData{" +
				"dialogId=" + dialogId +
				", messageShown=" + messageShown +
				", failureReasons=" + failureReasons +
				", unsupportedCashierPages=" + unsupportedCashierPages +
				", unsupportedGameCodes=" + unsupportedGameCodes +
				'}';
	}
}

/*
 * An IInfo that carries a single dialog id string, readable through the public field or its getter
 * and setter, with a toString that prints that id.
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IInfo;

public class DialogCloseInfo implements IInfo {

	private static final long serialVersionUID = -7102206677267062561L;

	/**
	 * Public as well as wrapped by the accessors, so callers may read or write it directly;
	 * nothing checks it for null.
	 */
	public String dialogId;

	public DialogCloseInfo() {
	}

	@Override
	@GwtIncompatible
	public String toString() {
		return "DialogCloseInfo [dialogId=" + dialogId + "]";
	}

	public String getDialogId() {
		return dialogId;
	}

	public void setDialogId(String dialogId) {
		this.dialogId = dialogId;
	}
}

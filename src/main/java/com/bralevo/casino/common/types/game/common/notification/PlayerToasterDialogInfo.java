/*
 * Holds a toaster dialog notification on an AbstractCasinoGameInfo base in two forms: a raw JSON
 * string whose accessors are deprecated, and a typed ToasterDialogInfo. Both constructors pass 0
 * to the superclass.
 */
package com.bralevo.casino.common.types.game.common.notification;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.dialogs.ToasterDialogInfo;
import com.bralevo.casino.common.types.game.response.AbstractCasinoGameInfo;

public class PlayerToasterDialogInfo extends AbstractCasinoGameInfo {

	/** dialog info in JSON format */
	public String dialogInfoJson;
	public ToasterDialogInfo toasterDialogInfo;

	public PlayerToasterDialogInfo() {
		super(0);
	}

	public PlayerToasterDialogInfo(int i) {
		super(0);
	}
	
	@Deprecated
	public String getDialogInfoJson() {
		return dialogInfoJson;
	}

	public ToasterDialogInfo getToasterDialogInfo() {
		return toasterDialogInfo;
	}


	@Deprecated
	public void setDialogInfoJson(String dialogInfoJson) {
		this.dialogInfoJson = dialogInfoJson;
	}
	
	public void setToasterDialogInfo(ToasterDialogInfo toasterDialogInfo) {
		this.toasterDialogInfo = toasterDialogInfo;
	}

	/**
	 * Lists only the two fields declared here, not superclass state, and wraps the typed object's
	 * toString output in single quotes as if it were a string.
	 */
	@GwtIncompatible
	@Override
	public String toString() {
		return "PlayerToasterDialogInfo{" +
				"dialogInfoJson='" + dialogInfoJson + '\'' +
				", toasterDialogInfo='" + toasterDialogInfo + '\'' +
				'}';
	}
}

/*
 * One waiting toaster message, held either as raw JSON text or as a ToasterDialogInfo object. The
 * JSON field's getter and setter are deprecated, so toasterDialogInfo is the form to read and
 * write in new code.
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.dialogs.ToasterDialogInfo;
import com.bralevo.core.common.types.api.IData;

public class WaitingToasterData implements IData {
	public String toasterInfoJson;
	/**
	 * Set independently of toasterInfoJson; nothing in this class keeps the two in step.
	 */
	public ToasterDialogInfo toasterDialogInfo;

	/**
	 * @return the toasterDialogInfo
	 */
	public ToasterDialogInfo getToasterDialogInfo() {
		return toasterDialogInfo;
	}

	/**
	 * @deprecated
	 * @return the toasterInfoJson
	 */
	@Deprecated
	public String getToasterInfoJson() {
		return toasterInfoJson;
	}

	/**
	 * @param toasterDialogInfo
	 *            the toasterDialogInfo to set
	 */
	public void setToasterDialogInfo(ToasterDialogInfo toasterDialogInfo) {
		this.toasterDialogInfo = toasterDialogInfo;
	}

	/**
	 * @param toasterInfoJson
	 *            the toasterInfoJson to set
	 * @deprecated
	 */
	@Deprecated
	public void setToasterInfoJson(String toasterInfoJson) {
		this.toasterInfoJson = toasterInfoJson;
	}

	@Override
	@GwtIncompatible
	public String toString() {
		// String concatenation prints an unset field as the word null, here wrapped in quotes.
		return "WaitingToasterData{" + "toasterInfoJson='" + toasterInfoJson + '\'' + ", toasterDialogInfo='" + toasterDialogInfo + '\'' + '}';
	}
}

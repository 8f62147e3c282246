/*
 * Pairs a dialog id with one BonusConfirmationDialogParametersPojo; toString nests the parameters'
 * own toString inside its brackets.
 */
package com.bralevo.system.common.types.galaxy;

import com.bralevo.core.common.types.api.IData;

public class DialogMessageDataPojo implements IData {
	public static final long serialVersionUID = 1L;

	/**
	 * No constructor is declared, so the default one leaves both fields null until the setters or
	 * direct field writes fill them.
	 */
	public String dialogId;
	public BonusConfirmationDialogParametersPojo dialogParameters;

	public String getDialogId() {
		return dialogId;
	}

	public BonusConfirmationDialogParametersPojo getDialogParameters() {
		return dialogParameters;
	}

	public void setDialogId(String dialogId) {
		this.dialogId = dialogId;
	}

	public void setDialogParameters(BonusConfirmationDialogParametersPojo dialogParameters) {
		this.dialogParameters = dialogParameters;
	}

	@Override
	public String toString() {
		return "BonusConfirmationDialogParametersPojo ["
				+ "dialogId=" + dialogId 
				+ ", dialogParameters=" + dialogParameters 
				+ "]";
	}

}

/*
 * Request message that submits a dialog answer as a nullable Boolean accept flag plus an
 * identifier string.
 */
package com.bralevo.core.client.ums.messages;

import com.bralevo.core.messages.api.RequestMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;

public class SubmitDialogRequest extends RequestMessage {

	public static final Integer ID = MessagesEnum.UMSGW_BonusConfirmationSubmitDialogRequest.getId();

	/**
	 * Boxed Boolean, so an unset answer is null, neither true nor false.
	 */
	public Boolean accept;
	public String bonusIdenifier;

	/**
	 * Passes the fixed id and 0 to RequestMessage, leaving both fields null.
	 */
	public SubmitDialogRequest() {
		super(ID, 0);
	}

	public Boolean getAccept() {
		return accept;
	}

	public String getBonusIdenifier() {
		return bonusIdenifier;
	}

	public void setAccept(Boolean accept) {
		this.accept = accept;
	}

	public void setBonusIdenifier(String bonusIdenifier) {
		this.bonusIdenifier = bonusIdenifier;
	}

	@Override
	public String toString() {
		// Unlike most requests here, appends super.toString() after its own two fields.
		return "SubmitDialogRequest [accept=" + accept + ", bonusIdenifier=" + bonusIdenifier + ", " + super.toString() + "]";
	}

}

/*
 * Success reply for a dialog submission. It wraps a SubmitDialogInfo payload under its
 * MessagesEnum id, which both constructors pass to DataResponseMessage.
 */
package com.bralevo.core.client.ums.messages;

import com.bralevo.core.client.ums.info.SubmitDialogInfo;
import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;

public class SubmitDialogResponse extends DataResponseMessage<SubmitDialogInfo> {

	public static final Integer ID = MessagesEnum.UMSGW_BonusConfirmationSubmitDialogResponse.getId();

	/**
	 * Payload left null.
	 */
	public SubmitDialogResponse() {
		super(ID, null);
	}

	public SubmitDialogResponse(SubmitDialogInfo info) {
		super(ID, info);
	}

}

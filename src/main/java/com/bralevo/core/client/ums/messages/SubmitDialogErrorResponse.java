/*
 * Error reply for a dialog submission. It wraps a SubmitDialogError under a MessagesEnum id stored
 * as a primitive int, which both constructors pass to DataResponseMessage.
 */
package com.bralevo.core.client.ums.messages;

import com.bralevo.core.client.ums.info.SubmitDialogError;
import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;

public class SubmitDialogErrorResponse extends DataResponseMessage<SubmitDialogError> {

	public static final int ID = MessagesEnum.UMSGW_BonusConfirmationSubmitDialogErrorResponse.getId();

	/**
	 * Payload left null.
	 */
	public SubmitDialogErrorResponse() {
		super(ID, null);
	}

	public SubmitDialogErrorResponse(SubmitDialogError error) {
		super(ID, error);
	}

}

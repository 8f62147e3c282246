/*
 * Wraps a GetTransactionPlayerMessageInfo payload as the successful reply to a player-message
 * lookup, with its own MessagesEnum id.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.payments.response.GetTransactionPlayerMessageInfo;

public class UMSGW_GetTransactionPlayerMessageResponse extends
		DataResponseMessage<GetTransactionPlayerMessageInfo> {

	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum
			.UMSGW_GetTransactionPlayerMessageResponse.getId();

	public UMSGW_GetTransactionPlayerMessageResponse(
			GetTransactionPlayerMessageInfo data) {
		super(ID, data);
	}
	
	/**
	 * Builds the reply with a null payload, so code reading its data must allow for null.
	 */
	public UMSGW_GetTransactionPlayerMessageResponse() {
		super(ID, null);
	}
}

/*
 * Carries a GetTransactionPlayerMessageError payload as the error reply for a transaction
 * player-message lookup, tagged with its own MessagesEnum id.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.payments.response.GetTransactionPlayerMessageError;

public class UMSGW_GetTransactionPlayerMessageErrorResponse extends
		DataResponseMessage<GetTransactionPlayerMessageError> {

	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum
			.UMSGW_GetTransactionPlayerMessageErrorResponse.getId();

	/**
	 * Leaves the payload null, but the id is still set, so the message type stays known even
	 * without error detail.
	 */
	public UMSGW_GetTransactionPlayerMessageErrorResponse() {
		super(ID, null);
	}
	
	public UMSGW_GetTransactionPlayerMessageErrorResponse(GetTransactionPlayerMessageError data) {
		super(ID, data);
	}
}

/*
 * Wraps a GetTransactionHistoryGalaxyInfo payload as the reply to a transaction-history request,
 * tagged with its own id from MessagesEnum.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.payments.response.GetTransactionHistoryGalaxyInfo;

public class UMSGW_GetTransactionHistoryGalaxyResponse extends DataResponseMessage<GetTransactionHistoryGalaxyInfo> {

	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum
			.UMSGW_GetTransactionHistoryGalaxyResponse.getId();

	public UMSGW_GetTransactionHistoryGalaxyResponse(GetTransactionHistoryGalaxyInfo data) {
		super(ID, data);
	}
	
	/**
	 * Builds the reply with a null payload, so readers of its data must allow for null.
	 */
	public UMSGW_GetTransactionHistoryGalaxyResponse() {
		super(ID, null);
	}
}

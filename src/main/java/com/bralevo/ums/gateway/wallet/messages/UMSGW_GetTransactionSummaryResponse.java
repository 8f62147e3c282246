/*
 * Wraps a GetTransactionSummaryInfo payload as the reply to a summary request, under its own
 * MessagesEnum ID. The no-argument constructor starts with a null payload.
 */
package com.bralevo.ums.gateway.wallet.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.wallet.response.GetTransactionSummaryInfo;

public class UMSGW_GetTransactionSummaryResponse extends DataResponseMessage<GetTransactionSummaryInfo> {	
	public static final long serialVersionUID = 3976705414411141394L;

	public static final Integer ID = MessagesEnum.UMSGW_GetTransactionSummaryResponse.getId();
	
	public UMSGW_GetTransactionSummaryResponse(GetTransactionSummaryInfo data) {
		super(ID, data);
	}
	
	public UMSGW_GetTransactionSummaryResponse() {
		super(ID, null);
	}
}

/*
 * Wraps a GetTransactionTotalAmountsInfo payload as the success reply to a total amounts request,
 * under its MessagesEnum ID. The no-argument constructor starts with a null payload.
 */
package com.bralevo.ums.gateway.wallet.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.wallet.response.GetTransactionTotalAmountsInfo;

public class UMSGW_GetTransactionTotalAmountsResponse extends DataResponseMessage<GetTransactionTotalAmountsInfo> {

	public static final long serialVersionUID = -4746496878091115278L;

	public static final Integer ID = MessagesEnum.UMSGW_GetTransactionTotalAmountsResponse.getId();
	
	public UMSGW_GetTransactionTotalAmountsResponse(GetTransactionTotalAmountsInfo data) {
		super(ID, data);
	}
	
	public UMSGW_GetTransactionTotalAmountsResponse() {
		super(ID, null);
	}
}

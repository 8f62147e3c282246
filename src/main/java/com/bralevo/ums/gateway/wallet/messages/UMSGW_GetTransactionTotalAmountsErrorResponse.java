/*
 * Wraps a GetTransactionTotalAmountsError payload as the error reply to a total amounts request.
 * Its own MessagesEnum ID lets a receiver tell it apart from the success reply. The no-argument
 * constructor starts with a null payload.
 */
package com.bralevo.ums.gateway.wallet.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.wallet.response.GetTransactionTotalAmountsError;

public class UMSGW_GetTransactionTotalAmountsErrorResponse extends DataResponseMessage<GetTransactionTotalAmountsError> {

	public static final long serialVersionUID = -7410390585586585868L;

	public static final Integer ID = MessagesEnum.UMSGW_GetTransactionTotalAmountsErrorResponse.getId();
	
	public UMSGW_GetTransactionTotalAmountsErrorResponse(GetTransactionTotalAmountsError data) {
		super(ID, data);
	}
	
	public UMSGW_GetTransactionTotalAmountsErrorResponse() {
		super(ID, null);
	}
}

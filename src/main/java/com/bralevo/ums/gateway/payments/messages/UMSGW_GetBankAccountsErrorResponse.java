/*
 * Error response for a bank accounts lookup, wrapping a GetBankAccountsError under the
 * MessagesEnum ID for that error.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.payments.response.GetBankAccountsError;

public class UMSGW_GetBankAccountsErrorResponse extends  DataResponseMessage<GetBankAccountsError> {

	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_GetBankAccountsErrorResponse.getId();

	/**
	 * Builds the message with null data; the other constructor sets the error.
	 */
	public UMSGW_GetBankAccountsErrorResponse() {
		super(ID, null);
	}

	public UMSGW_GetBankAccountsErrorResponse(GetBankAccountsError result) {
		super(ID, result);
	}
}

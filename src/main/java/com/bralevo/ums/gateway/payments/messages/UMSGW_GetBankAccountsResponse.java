/*
 * Success response for a bank accounts lookup, carrying GetBankAccountsInfo as data under the
 * MessagesEnum ID for this response.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.payments.response.GetBankAccountsInfo;

public class UMSGW_GetBankAccountsResponse extends DataResponseMessage<GetBankAccountsInfo>{

	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_GetBankAccountsResponse.getId();

	public UMSGW_GetBankAccountsResponse(GetBankAccountsInfo result) {
		super(ID, result);
	}

	/**
	 * Passes null as the data, so this message starts without account info.
	 */
	public UMSGW_GetBankAccountsResponse() {
		super(ID, null);
	}
}

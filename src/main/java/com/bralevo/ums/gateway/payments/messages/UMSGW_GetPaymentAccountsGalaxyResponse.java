/*
 * Success response for a payment accounts query, carrying GetPaymentAccountsGalaxyInfo as data
 * under its MessagesEnum ID.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.payments.response.GetPaymentAccountsGalaxyInfo;

public class UMSGW_GetPaymentAccountsGalaxyResponse extends  DataResponseMessage<GetPaymentAccountsGalaxyInfo>{
	public static final long serialVersionUID = 1L;

	public static final Integer ID = MessagesEnum.UMSGW_GetPaymentAccountsGalaxyResponse.getId();

	public UMSGW_GetPaymentAccountsGalaxyResponse(GetPaymentAccountsGalaxyInfo result) {
		super(ID, result);
	}

	/**
	 * The no-argument form passes null as the data, so the message holds no account info.
	 */
	public UMSGW_GetPaymentAccountsGalaxyResponse() {
		super(ID, null);
	}

}

/*
 * Success response for a quick deposit configuration query, carrying
 * GetQuickDepositConfigurationInfo as data under its MessagesEnum ID.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.payments.response.GetQuickDepositConfigurationInfo;

public class UMSGW_GetQuickDepositConfigurationResponse
		extends DataResponseMessage<GetQuickDepositConfigurationInfo> {

	public static final long serialVersionUID = 1L;
	
	public static final Integer ID = MessagesEnum.UMSGW_GetQuickDepositConfigurationResponse.getId();

	/**
	 * Hands the configuration info to the parent as the data; the no-argument form passes null.
	 */
	public UMSGW_GetQuickDepositConfigurationResponse(GetQuickDepositConfigurationInfo result) {
		super(ID, result);
	}

	public UMSGW_GetQuickDepositConfigurationResponse() {
		super(ID, null);
	}
}

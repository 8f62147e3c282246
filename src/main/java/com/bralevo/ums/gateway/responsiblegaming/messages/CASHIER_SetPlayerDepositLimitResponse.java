/*
 * Success response for a deposit-limit update, holding a SetPlayerDepositLimitInfo payload under
 * the ID read from MessagesEnum when the class initialises. The no-argument constructor passes a
 * null payload, and the other constructor passes the given data.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.SetPlayerDepositLimitInfo;

public class CASHIER_SetPlayerDepositLimitResponse extends DataResponseMessage<SetPlayerDepositLimitInfo> {

	public static final long serialVersionUID = 6939273906368261755L;

	public final static Integer ID = MessagesEnum.CASHIER_UMSSetPlayerDepositLimitResponse.getId();

	public CASHIER_SetPlayerDepositLimitResponse() {
		super(ID, null);
	}

	public CASHIER_SetPlayerDepositLimitResponse(SetPlayerDepositLimitInfo data) {
		super(ID, data);
	}

}

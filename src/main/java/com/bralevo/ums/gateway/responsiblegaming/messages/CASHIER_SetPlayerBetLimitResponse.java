/*
 * Success response for a bet-limit update, wrapping a SetPlayerBetLimitInfo payload under its
 * MessagesEnum ID. The data constructor sets the payload, and the no-argument one passes null.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.SetPlayerBetLimitInfo;

public class CASHIER_SetPlayerBetLimitResponse extends DataResponseMessage<SetPlayerBetLimitInfo> {

	public static final long serialVersionUID = 7982218720995819885L;

	public final static Integer ID = MessagesEnum.CASHIER_UMSSetPlayerBetLimitResponse.getId();

	public CASHIER_SetPlayerBetLimitResponse(SetPlayerBetLimitInfo data) {
		super(ID, data);
	}

	public CASHIER_SetPlayerBetLimitResponse() {
		super(ID, null);
	}

}

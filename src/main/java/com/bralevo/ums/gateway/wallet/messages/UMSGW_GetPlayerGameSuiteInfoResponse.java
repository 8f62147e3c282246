/*
 * Wraps a successful player game suite info result in a data response, tagged with the message id
 * resolved from MessagesEnum.
 */
package com.bralevo.ums.gateway.wallet.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.wallet.response.GetPlayerGameSuiteInfoInfo;

public class UMSGW_GetPlayerGameSuiteInfoResponse extends DataResponseMessage<GetPlayerGameSuiteInfoInfo> {

	public static final long serialVersionUID = 1L;

	public static final Integer ID = MessagesEnum.UMSGW_GetPlayerGameSuiteInfoResponse.getId();

	public UMSGW_GetPlayerGameSuiteInfoResponse(GetPlayerGameSuiteInfoInfo data) {
		super(ID, data);
	}

	public UMSGW_GetPlayerGameSuiteInfoResponse() {
		// Builds the response with a null payload.
		super(ID, null);
	}
}

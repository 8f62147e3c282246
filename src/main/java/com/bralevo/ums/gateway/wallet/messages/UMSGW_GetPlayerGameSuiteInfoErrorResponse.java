/*
 * Wraps the error payload of a player game suite info request in a data response, tagged with the
 * message id resolved from MessagesEnum.
 */
package com.bralevo.ums.gateway.wallet.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.wallet.response.GetPlayerGameSuiteInfoError;

public class UMSGW_GetPlayerGameSuiteInfoErrorResponse extends DataResponseMessage<GetPlayerGameSuiteInfoError> {

	public static final long serialVersionUID = 1L;

	public static final Integer ID = MessagesEnum.UMSGW_GetPlayerGameSuiteInfoErrorResponse.getId();

	public UMSGW_GetPlayerGameSuiteInfoErrorResponse(GetPlayerGameSuiteInfoError data) {
		super(ID, data);
	}

	public UMSGW_GetPlayerGameSuiteInfoErrorResponse() {
		// Builds the response with a null payload.
		super(ID, null);
	}
}

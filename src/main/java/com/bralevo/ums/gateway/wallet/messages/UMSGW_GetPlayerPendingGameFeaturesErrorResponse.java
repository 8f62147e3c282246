/*
 * Wraps the error payload of a player pending game features request in a data response, tagged
 * with the message id resolved from MessagesEnum.
 */
package com.bralevo.ums.gateway.wallet.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.wallet.response.GetPlayerPendingGameFeaturesError;

public class UMSGW_GetPlayerPendingGameFeaturesErrorResponse extends DataResponseMessage<GetPlayerPendingGameFeaturesError> {

	public static final long serialVersionUID = 1L;

	public static final Integer ID = MessagesEnum.UMSGW_GetPlayerPendingGameFeaturesErrorResponse.getId();

	public UMSGW_GetPlayerPendingGameFeaturesErrorResponse(GetPlayerPendingGameFeaturesError data) {
		super(ID, data);
	}

	public UMSGW_GetPlayerPendingGameFeaturesErrorResponse() {
		// Builds the response with a null payload.
		super(ID, null);
	}
}

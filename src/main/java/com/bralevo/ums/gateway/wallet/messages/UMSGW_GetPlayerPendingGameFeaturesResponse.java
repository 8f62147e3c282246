/*
 * Wraps a successful player pending game features result in a data response, tagged with the
 * message id resolved from MessagesEnum.
 */
package com.bralevo.ums.gateway.wallet.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.wallet.response.GetPlayerPendingGameFeaturesInfo;

public class UMSGW_GetPlayerPendingGameFeaturesResponse extends DataResponseMessage<GetPlayerPendingGameFeaturesInfo> {
	
	
	public static final long serialVersionUID = 1L;

	public static final Integer ID = MessagesEnum.UMSGW_GetPlayerPendingGameFeaturesResponse.getId();

	public UMSGW_GetPlayerPendingGameFeaturesResponse(GetPlayerPendingGameFeaturesInfo data) {
		super(ID, data);
	}

	public UMSGW_GetPlayerPendingGameFeaturesResponse() {
		// Builds the response with a null payload.
		super(ID, null);
	}
}

/*
 * Wraps a GetActivatedGameFeaturesInfo payload in a response tagged with the
 * CasinoGetActivatedGameFeaturesResponse ID. The no-argument constructor passes null as the data,
 * and the other passes the given info.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.GetActivatedGameFeaturesInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class GetActivatedGameFeaturesResponse extends DataResponseMessage<GetActivatedGameFeaturesInfo> {
	private static final long serialVersionUID = -6382435703003848632L;
	
	public static final int ID = MessagesEnumCasino.CasinoGetActivatedGameFeaturesResponse.getId();
	
	public GetActivatedGameFeaturesResponse() {
		super(ID, null);
	}
	
	public GetActivatedGameFeaturesResponse(GetActivatedGameFeaturesInfo data) {
		super(ID, data);
	}

}

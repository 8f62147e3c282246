/*
 * Carries a GetActivatedGameFeaturesError payload in a response tagged with the
 * CasinoGetActivatedGameFeaturesErrorResponse ID. The no-argument constructor passes null as the
 * data, and the other passes the given error through to the parent.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.GetActivatedGameFeaturesError;
import com.bralevo.core.messages.api.DataResponseMessage;

public class GetActivatedGameFeaturesErrorResponse extends DataResponseMessage<GetActivatedGameFeaturesError> {
	private static final long serialVersionUID = -8087215739284157430L;

	public static final int ID = MessagesEnumCasino.CasinoGetActivatedGameFeaturesErrorResponse.getId();
	
	public GetActivatedGameFeaturesErrorResponse() {
		super(ID, null);
	}
	
	public GetActivatedGameFeaturesErrorResponse(GetActivatedGameFeaturesError data) {
		super(ID, data);
	}
}

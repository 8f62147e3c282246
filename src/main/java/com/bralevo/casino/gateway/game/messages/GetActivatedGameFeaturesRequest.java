/*
 * Builds a game request with no fields of its own, tagged with the
 * CasinoGetActivatedGameFeaturesRequest ID. Its request data comes only from AbstractGameRequest.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.requests.IGetActivatedGameFeatures;

public class GetActivatedGameFeaturesRequest extends AbstractGameRequest implements IGetActivatedGameFeatures {

	public static final int ID = MessagesEnumCasino.CasinoGetActivatedGameFeaturesRequest.getId();
	
	private static final long serialVersionUID = -1174475573586251474L;

	public GetActivatedGameFeaturesRequest() {
		super(ID);
	}

	@Override
	@GwtIncompatible
	public String toString() {
		// This returns fixed text and does not call super.toString, so none of the parent's state
		// appears in logs.
		return "GetActivatedGameFeaturesRequest{}";
	}
}

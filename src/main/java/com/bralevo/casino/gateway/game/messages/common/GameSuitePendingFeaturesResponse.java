/*
 * Response message that wraps a GameSuitePendingFeaturesInfo payload under its casino message ID.
 * Both constructors delegate to DataResponseMessage, giving either a null payload or the supplied
 * info.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.response.GameSuitePendingFeaturesInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

/**
 * Encoding/Decoding class for CasinoGameSuitePendingFeaturesResponse.
 */
public class GameSuitePendingFeaturesResponse extends DataResponseMessage<GameSuitePendingFeaturesInfo> {
	public static final int ID = MessagesEnumCasino.CasinoGameSuitePendingFeaturesResponse.getId();
	
	
	public GameSuitePendingFeaturesResponse() {
		super(ID, null);
	}
	
	public GameSuitePendingFeaturesResponse(GameSuitePendingFeaturesInfo info) {
		super(ID, info);
	}
	

}

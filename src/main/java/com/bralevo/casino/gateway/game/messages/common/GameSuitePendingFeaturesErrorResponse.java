/*
 * Error response that wraps a GameSuitePendingFeaturesError payload under the ID from the casino
 * message enum. Each constructor passes that ID to DataResponseMessage with either a null payload
 * or the supplied error.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.error.GameSuitePendingFeaturesError;
import com.bralevo.core.messages.api.DataResponseMessage;

/**
 * Encoding/Decoding class for CasinoGameSuitePendingFeaturesErrorResponse.
 */
public class GameSuitePendingFeaturesErrorResponse extends DataResponseMessage<GameSuitePendingFeaturesError> {
	public static final int ID = MessagesEnumCasino.CasinoGameSuitePendingFeaturesErrorResponse.getId();
	
	
	public GameSuitePendingFeaturesErrorResponse() {
		super(ID, null);
	}
	
	public GameSuitePendingFeaturesErrorResponse(GameSuitePendingFeaturesError info) {
		super(ID, info);
	}
	

}

/*
 * Wraps an UnlockedFeaturesError in a response message under its own enum-derived message ID, so
 * it is not confused with the unlocked-features success message.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.error.UnlockedFeaturesError;
import com.bralevo.core.messages.api.DataResponseMessage;

public class GetUnlockedFeaturesErrorResponse extends DataResponseMessage<UnlockedFeaturesError> {

	public static final int ID = MessagesEnumCasino.CasinoGetUnlockedFeaturesError.getId();

	public GetUnlockedFeaturesErrorResponse() {
		super(ID, null);
	}

	public GetUnlockedFeaturesErrorResponse(UnlockedFeaturesError data) {
		super(ID, data);
	}
}

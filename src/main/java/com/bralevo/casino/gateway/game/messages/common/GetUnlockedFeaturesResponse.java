/*
 * Wraps UnlockedFeaturesInfo as the unlocked-features response, with the message ID looked up from
 * the casino message enum when the class loads.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.response.UnlockedFeaturesInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class GetUnlockedFeaturesResponse extends DataResponseMessage<UnlockedFeaturesInfo> {

	public static final int ID = MessagesEnumCasino.CasinoGetUnlockedFeaturesResponse.getId();

	public GetUnlockedFeaturesResponse() {
		super(ID, null);
	}

	public GetUnlockedFeaturesResponse(UnlockedFeaturesInfo data) {
		super(ID, data);
	}
}

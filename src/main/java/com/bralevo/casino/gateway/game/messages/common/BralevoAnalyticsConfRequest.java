package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.gateway.game.messages.AbstractGameRequest;

/**
 * Asks the game server for the analytics configuration; answered by BralevoAnalyticsConfResponse.
 */
public class BralevoAnalyticsConfRequest extends AbstractGameRequest {
	public static final int ID = MessagesEnumCasino.CasinoBralevoAnalyticsConfRequest.getId();

	public BralevoAnalyticsConfRequest() {
		super(ID);
	}
}

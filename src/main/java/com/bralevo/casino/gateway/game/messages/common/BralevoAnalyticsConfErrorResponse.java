/*
 * Packages a BralevoAnalyticsConfError as a response message whose ID comes from the casino
 * message enum, so receivers can tell this error apart from other message types.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.error.BralevoAnalyticsConfError;
import com.bralevo.core.messages.api.DataResponseMessage;

public class BralevoAnalyticsConfErrorResponse extends DataResponseMessage<BralevoAnalyticsConfError> {

	/**
	 * Read once from the enum constant when the class loads.
	 */
	public static final int ID = MessagesEnumCasino.CasinoBralevoAnalyticsConErrorResponse.getId();

	public BralevoAnalyticsConfErrorResponse() {
		super(ID, null);
	}

	public BralevoAnalyticsConfErrorResponse(BralevoAnalyticsConfError data) {
		super(ID, data);
	}
}

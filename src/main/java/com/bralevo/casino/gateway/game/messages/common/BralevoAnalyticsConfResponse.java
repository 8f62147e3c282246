/*
 * Packages BralevoAnalyticsConfInfo as a response message for analytics configuration, tagged with
 * an ID from the casino message enum.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.response.BralevoAnalyticsConfInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class BralevoAnalyticsConfResponse extends DataResponseMessage<BralevoAnalyticsConfInfo> {

	/**
	 * Declared as a boxed Integer, unlike most of the other IDs here, and handed to the superclass
	 * constructor alongside the data.
	 */
	public static final Integer ID = MessagesEnumCasino.CasinoBralevoAnalyticsConfResponse.getId();

	public BralevoAnalyticsConfResponse() {
		super(ID, null);
	}

	public BralevoAnalyticsConfResponse(BralevoAnalyticsConfInfo data) {
		super(ID, data);
	}
}

/*
 * Pushes a GoldenChipsBalanceInfo payload tagged with the SystemGoldenChipBalanceNotification ID.
 * Although it is named a notification, it is built on DataResponseMessage, like the responses.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.GoldenChipsBalanceInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class GoldenChipBalanceNotification extends DataResponseMessage<GoldenChipsBalanceInfo> {
	private static final long serialVersionUID = -7859799059865237979L;

	public static final int ID = MessagesEnumCasino.SystemGoldenChipBalanceNotification.getId();

	public GoldenChipBalanceNotification() {
		super(ID, null);
	}

	public GoldenChipBalanceNotification(GoldenChipsBalanceInfo info) {
		super(ID, info);
	}

}

/*
 * Wraps a GameWindowSessionKilledInfo payload in a response tagged with the
 * CasinoGameWindowSessionKilledResponse ID. The payload type is taken from the notification
 * package rather than the response package.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.notification.GameWindowSessionKilledInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class GameWindowSessionKilledResponse extends DataResponseMessage<GameWindowSessionKilledInfo> {
	private static final long serialVersionUID = 1647715768647701282L;
	
	public static final int ID = MessagesEnumCasino.CasinoGameWindowSessionKilledResponse.getId();

	public GameWindowSessionKilledResponse() {
		super(ID, null);
	}

	public GameWindowSessionKilledResponse(GameWindowSessionKilledInfo data) {
		super(ID, data);
	}

}

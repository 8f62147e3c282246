/*
 * Wraps a GameLoginInfo payload in a response tagged with the CasinoGameLoginResponse ID. The
 * no-argument constructor passes null as the data, and the other passes the given info.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.GameLoginInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class GameLoginResponse extends DataResponseMessage<GameLoginInfo> {
	private static final long serialVersionUID = 8002755065033376543L;
	
	public static final int ID = MessagesEnumCasino.CasinoGameLoginResponse.getId();

	public GameLoginResponse() {
		super(ID, null);
	}

	public GameLoginResponse(GameLoginInfo data) {
		super(ID, data);
	}

}

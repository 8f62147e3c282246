/*
 * Wraps a GameLimitsInfo payload in a response tagged with the CasinoGameLimitsResponse ID. The
 * no-argument constructor passes null as the data, and the other passes the given info.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.GameLimitsInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class GameLimitsResponse extends DataResponseMessage<GameLimitsInfo> {
	private static final long serialVersionUID = -5029866894050348428L;
	
	public static final int ID = MessagesEnumCasino.CasinoGameLimitsResponse.getId();

	public GameLimitsResponse() {
		super(ID, null);
	}

	public GameLimitsResponse(GameLimitsInfo data) {
		super(ID, data);
	}

}

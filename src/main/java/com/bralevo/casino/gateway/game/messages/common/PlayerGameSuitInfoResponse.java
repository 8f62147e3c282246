/*
 * Wraps PlayerGameSuitInfo as a response message under the enum-derived game-suit-info response
 * ID; both constructors pass that ID to the superclass, the no-argument one with null data.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.response.PlayerGameSuitInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class PlayerGameSuitInfoResponse extends DataResponseMessage<PlayerGameSuitInfo> {
	
	public static final int ID = MessagesEnumCasino.CasinoPlayerGameSuitInfoResponse.getId();

	public PlayerGameSuitInfoResponse() {
		super(ID, null);
	}

	public PlayerGameSuitInfoResponse(PlayerGameSuitInfo data) {
		super(ID, data);
	}
}

/*
 * Carries a GameLoginError payload in a response tagged with the CasinoGameLoginErrorResponse ID.
 * The no-argument constructor passes null as the data, and the other passes the given error to the
 * parent.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.GameLoginError;
import com.bralevo.core.messages.api.DataResponseMessage;

public class GameLoginErrorResponse extends DataResponseMessage<GameLoginError> {
	private static final long serialVersionUID = -724209494463674007L;
	
	public static final int ID = MessagesEnumCasino.CasinoGameLoginErrorResponse.getId();

	public GameLoginErrorResponse() {
		super(ID, null);
	}

	public GameLoginErrorResponse(GameLoginError data) {
		super(ID, data);
	}

}

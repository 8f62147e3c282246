/*
 * Response message holding a GameJackpotLoginInfo payload, identified by the id of the
 * CasinoGameJackpotLoginNotification entry in MessagesEnumCasino.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.GameJackpotLoginInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class JackpotGameLoginResponse extends DataResponseMessage<GameJackpotLoginInfo> {

	private static final long serialVersionUID = -2087776354694977567L;
	
	/**
	 * Read once when the class initializes, so every instance shares it.
	 */
	public static final int ID = MessagesEnumCasino.CasinoGameJackpotLoginNotification.getId();

	/**
	 * default ctor
	 */
	public JackpotGameLoginResponse() {
		super(ID, null);
	}

	public JackpotGameLoginResponse(GameJackpotLoginInfo data) {
		super(ID, data);
	}
}

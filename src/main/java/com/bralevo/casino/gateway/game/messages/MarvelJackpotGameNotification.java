/*
 * Notification carrying a MarvelJackpotGameInfo payload under the CasinoMarvelJackpotNotification
 * id; both constructors pass that id to DataResponseMessage.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.MarvelJackpotGameInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class MarvelJackpotGameNotification extends DataResponseMessage<MarvelJackpotGameInfo>{

	private static final long serialVersionUID = 1052037697424630533L;

	public static final int ID = MessagesEnumCasino.CasinoMarvelJackpotNotification.getId();

	/**
	 * default ctor
	 */
	public MarvelJackpotGameNotification() {
		super(ID, null);
	}

	/**
	 * Stores the given game info as the payload; a null argument gives the same result as the
	 * default constructor.
	 */
	public MarvelJackpotGameNotification(MarvelJackpotGameInfo data) {
		super(ID, data);
	}
}

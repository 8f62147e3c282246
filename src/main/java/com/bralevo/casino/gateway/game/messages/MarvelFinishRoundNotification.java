/*
 * Notification typed for a MarvelFinishRoundInfo payload under the
 * CasinoMarvelFinishRoundNotification id; unlike its siblings it has only the no-argument
 * constructor, which leaves the payload null.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.MarvelFinishRoundInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class MarvelFinishRoundNotification extends DataResponseMessage<MarvelFinishRoundInfo> {

	private static final long serialVersionUID = 4211135418412835880L;

	public static final int ID = MessagesEnumCasino.CasinoMarvelFinishRoundNotification.getId();

	/**
	 * default ctor
	 */
	public MarvelFinishRoundNotification() {
		super(ID, null);
	}
}

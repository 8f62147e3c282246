/*
 * Notification message carrying an ItalyFunBonusGameListInfo payload; its id comes from the
 * CasinoItalyGameListInfoNotification entry of MessagesEnumCasino and is the same for both
 * constructors.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.ItalyFunBonusGameListInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class ItlayFunBonusGameListNotification extends DataResponseMessage<ItalyFunBonusGameListInfo> {

	private static final long serialVersionUID = -1614624558086264423L;
	public static final int ID = MessagesEnumCasino.CasinoItalyGameListInfoNotification.getId();
	
	public ItlayFunBonusGameListNotification(){
		super(ID, null);
	}

	/**
	 * The parameter is the game list info, stored as the message payload.
	 */
	public ItlayFunBonusGameListNotification(ItalyFunBonusGameListInfo itsItalyFunBonusGameModeInfo){
		super(ID, itsItalyFunBonusGameModeInfo);
	}
}

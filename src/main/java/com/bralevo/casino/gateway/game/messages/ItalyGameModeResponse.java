/*
 * Response message carrying an ItalyGameModeInfo payload under the
 * CasinoItalyFunBonusGameModeResponse id from MessagesEnumCasino, which both constructors pass to
 * DataResponseMessage.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.ItalyGameModeInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class ItalyGameModeResponse extends DataResponseMessage<ItalyGameModeInfo> {

	private static final long serialVersionUID = -1614624558086264423L;
	public static final int ID = MessagesEnumCasino.CasinoItalyFunBonusGameModeResponse.getId();
	
	/**
	 * Leaves the payload null; use the other constructor to attach the mode info.
	 */
	public ItalyGameModeResponse(){
		super(ID, null);
	}

	public ItalyGameModeResponse(ItalyGameModeInfo itsItalyFunBonusGameModeInfo){
		super(ID, itsItalyFunBonusGameModeInfo);
	}
}

/*
 * Response message that wraps a StartBonusGameInfo payload under the id of the
 * CasinoStartBonusGameResponse enum entry.
 */
package com.bralevo.casino.gateway.game.messages.slotgames;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.StartBonusGameInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class StartBonusGameResponse extends DataResponseMessage<StartBonusGameInfo> {

	private static final long serialVersionUID = 5735155187278313587L;

	public static final Integer ID = MessagesEnumCasino.CasinoStartBonusGameResponse.getId();
	
	/**
	 * Default constructor
	 */
	public StartBonusGameResponse() {
		// Passes a null payload, giving a response that holds only its id.
		super(ID, null);
	}

	public StartBonusGameResponse(StartBonusGameInfo data) {
		super(ID, data);
	}
}

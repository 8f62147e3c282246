/*
 * Response message carrying a StartBonusGameError payload under the id taken from the
 * CasinoStartBonusGameErrorResponse enum entry.
 */
package com.bralevo.casino.gateway.game.messages.slotgames;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.StartBonusGameError;
import com.bralevo.core.messages.api.DataResponseMessage;

public class StartBonusGameErrorResponse extends DataResponseMessage<StartBonusGameError> {

	private static final long serialVersionUID = -3927604729334468356L;
	public static final int ID = MessagesEnumCasino.CasinoStartBonusGameErrorResponse.getId();
	
	/**
	 * Default constructor
	 */
	public StartBonusGameErrorResponse() {
		// Builds the error response with a null payload, so it carries no error details.
		super(ID, null);
	}

	public StartBonusGameErrorResponse(StartBonusGameError data) {
		super(ID, data);
	}
}

/*
 * Response message carrying a SpinError payload under the id of the CasinoSpinErrorResponse enum
 * entry.
 */
package com.bralevo.casino.gateway.game.messages.slotgames;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.SpinError;
import com.bralevo.core.messages.api.DataResponseMessage;

public class SpinErrorResponse extends DataResponseMessage<SpinError> {

	private static final long serialVersionUID = -724209494463674008L;
	public static final int ID = MessagesEnumCasino.CasinoSpinErrorResponse.getId();

	public SpinErrorResponse() {
		// Passes a null payload, so a response built this way holds only its id.
		super(ID, null);
	}

	public SpinErrorResponse(SpinError data) {
		super(ID, data);
	}

}

/*
 * Response message that carries a PickBonusError payload under the id of the
 * CasinoPickBonusErrorResponse entry in the casino message enum.
 */
package com.bralevo.casino.gateway.game.messages.slotgames;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.PickBonusError;
import com.bralevo.core.messages.api.DataResponseMessage;

public class PickBonusErrorResponse extends DataResponseMessage<PickBonusError> {

	private static final long serialVersionUID = -3360699955993470424L;
	public static final int ID = MessagesEnumCasino.CasinoPickBonusErrorResponse.getId();
	
	public PickBonusErrorResponse() {
		// Passes the message id with a null payload, so this form holds no error details of its
		// own.
		super(ID, null);
	}

	public PickBonusErrorResponse(PickBonusError data) {
		super(ID, data);
	}

}

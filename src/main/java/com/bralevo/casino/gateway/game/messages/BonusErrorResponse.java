/*
 * Response message carrying a BonusError payload under the CasinoBonusError ID; the no-argument
 * constructor passes null as the payload.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.BonusError;
import com.bralevo.core.messages.api.DataResponseMessage;

public class BonusErrorResponse extends DataResponseMessage<BonusError> {
	private static final long serialVersionUID = 5948225860354470206L;
	public static final int ID = MessagesEnumCasino.CasinoBonusError.getId(); 
	public BonusErrorResponse(){
		super(ID , null);
	}
	public BonusErrorResponse(BonusError data) {
		super(ID , data);
	}
}

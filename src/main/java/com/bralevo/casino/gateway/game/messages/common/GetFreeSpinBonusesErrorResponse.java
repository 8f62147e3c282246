/*
 * Error response that wraps a GetFreeSpinBonusesError payload under the ID read from the casino
 * message enum. The constructors hand DataResponseMessage that ID with either a null payload or
 * the supplied error.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.error.GetFreeSpinBonusesError;
import com.bralevo.core.messages.api.DataResponseMessage;

/**
 * Encoding/Decoding class for CasinoGetFreeSpinBonusesErrorResponse.
 */
public class GetFreeSpinBonusesErrorResponse extends DataResponseMessage<GetFreeSpinBonusesError> {
	public static final int ID = MessagesEnumCasino.CasinoGetFreeSpinBonusesErrorResponse.getId();
	
	
	public GetFreeSpinBonusesErrorResponse() {
		super(ID, null);
	}
	
	public GetFreeSpinBonusesErrorResponse(GetFreeSpinBonusesError info) {
		super(ID, info);
	}
	

}

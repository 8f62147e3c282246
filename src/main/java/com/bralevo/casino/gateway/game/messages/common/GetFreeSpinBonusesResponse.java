/*
 * Response message that wraps a GetFreeSpinBonusesInfo payload under its casino message ID. Both
 * constructors delegate to DataResponseMessage, passing either null or the supplied info.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.response.GetFreeSpinBonusesInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

/**
 * Encoding/Decoding class for CasinoGetFreeSpinBonusesResponse.
 */
public class GetFreeSpinBonusesResponse extends DataResponseMessage<GetFreeSpinBonusesInfo> {
	public static final int ID = MessagesEnumCasino.CasinoGetFreeSpinBonusesResponse.getId();
	
	
	public GetFreeSpinBonusesResponse() {
		super(ID, null);
	}
	
	public GetFreeSpinBonusesResponse(GetFreeSpinBonusesInfo info) {
		super(ID, info);
	}
	

}

/*
 * Response message that wraps a PickBonusInfo payload under the id taken from the
 * CasinoPickBonusResponse enum entry.
 */
package com.bralevo.casino.gateway.game.messages.slotgames;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.PickBonusInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class PickBonusResponse extends DataResponseMessage<PickBonusInfo> {

	private static final long serialVersionUID = 288621975970707504L;
	/**
	 * Declared as a boxed Integer, while the error responses in this package declare their id as
	 * int.
	 */
	public static final Integer ID = MessagesEnumCasino.CasinoPickBonusResponse.getId();
	
	/**
	 * Default constructor
	 */
	public PickBonusResponse() {
		super(ID, null);
	}

	public PickBonusResponse(PickBonusInfo data) {
		super(ID, data);
	}


}

/*
 * Response message that wraps a SpinInfo payload under the id of the CasinoSpinResponse enum
 * entry.
 */
package com.bralevo.casino.gateway.game.messages.slotgames;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.SpinInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class SpinResponse extends DataResponseMessage<SpinInfo> {

	private static final long serialVersionUID = -1362156026980854832L;
	public static final Integer ID = MessagesEnumCasino.CasinoSpinResponse.getId();

	public SpinResponse() {
		// Passes a null payload, leaving only the id set.
		super(ID, null);
	}

	public SpinResponse(SpinInfo data) {
		super(ID, data);
	}

}

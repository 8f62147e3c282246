/*
 * Response message that wraps a DragonPlayJackpotInfo payload under the ID read from the casino
 * message enum. Both constructors delegate to DataResponseMessage, passing either null or the
 * given info as the payload.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.response.DragonPlayJackpotInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

/**
 * Encoding/Decoding class for CasinoDragonPlayJackpotResponse.
 */
public class DragonPlayJackpotResponse extends DataResponseMessage<DragonPlayJackpotInfo> {
	private static final long serialVersionUID = -5005219295091881724L;
	public static final int ID = MessagesEnumCasino.CasinoDragonPlayJackpotResponse.getId();
	
	
	public DragonPlayJackpotResponse() {
		super(ID, null);
	}
	
	public DragonPlayJackpotResponse(DragonPlayJackpotInfo info) {
		super(ID, info);
	}
	

}

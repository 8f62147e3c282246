/*
 * Wraps a GSBBonusInfo payload in a response tagged with the CasinoGSBBonusResponse ID. The
 * no-argument constructor passes null as the data, and the other passes the given info through
 * unchanged.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.GSBBonusInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class GSBBonusResponse extends DataResponseMessage<GSBBonusInfo> {
	private static final long serialVersionUID = 122727853689367389L;
	
	public static final int ID = MessagesEnumCasino.CasinoGSBBonusResponse.getId();

	public GSBBonusResponse() {
		super(ID, null);
	}

	public GSBBonusResponse(GSBBonusInfo data) {
		super(ID, data);
	}

}

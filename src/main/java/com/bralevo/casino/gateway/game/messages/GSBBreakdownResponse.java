/*
 * Wraps a GSBBreakdownInfo payload in a response tagged with the CasinoGSBBreakdownResponse ID.
 * The no-argument constructor passes null as the data, and the other passes the given info to the
 * parent.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.GSBBreakdownInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class GSBBreakdownResponse extends DataResponseMessage<GSBBreakdownInfo> {
	private static final long serialVersionUID = -1221393859748673549L;
	
	public static final int ID = MessagesEnumCasino.CasinoGSBBreakdownResponse.getId();

	public GSBBreakdownResponse() {
		super(ID, null);
	}

	public GSBBreakdownResponse(GSBBreakdownInfo data) {
		super(ID, data);
	}

}

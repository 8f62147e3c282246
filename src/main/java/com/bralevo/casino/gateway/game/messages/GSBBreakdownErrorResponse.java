/*
 * Carries a GSBBreakdownError payload in a response tagged with the
 * CasinoGSBBreakdownErrorResponse ID. The no-argument constructor passes null as the data, and the
 * other passes the given error object to the parent.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.GSBBreakdownError;
import com.bralevo.core.messages.api.DataResponseMessage;

public class GSBBreakdownErrorResponse extends DataResponseMessage<GSBBreakdownError> {
	private static final long serialVersionUID = -724201494463674008L;
	
	public static final int ID = MessagesEnumCasino.CasinoGSBBreakdownErrorResponse.getId();

	public GSBBreakdownErrorResponse() {
		super(ID, null);
	}

	public GSBBreakdownErrorResponse(GSBBreakdownError data) {
		super(ID, data);
	}

}

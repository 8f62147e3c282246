/*
 * Response message carrying a BalanceBreakdownError payload under the
 * SystemBalanceBreakdownErrorResponse ID; the no-argument form passes null, and the other passes
 * the given error object.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.BalanceBreakdownError;
import com.bralevo.core.messages.api.DataResponseMessage;

public class BalanceBreakdownErrorResponse extends DataResponseMessage<BalanceBreakdownError> {

	private static final long serialVersionUID = -6772009700303221879L;
	public static final int ID = MessagesEnumCasino.SystemBalanceBreakdownErrorResponse.getId();

	public BalanceBreakdownErrorResponse() {
		super(ID, null);
	}
	
	public BalanceBreakdownErrorResponse(BalanceBreakdownError info) {
		super(ID, info);
	}

}

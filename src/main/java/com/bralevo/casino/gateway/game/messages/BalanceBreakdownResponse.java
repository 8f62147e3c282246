/*
 * Response message carrying BalanceBreakdownInfo. Its ID comes from SystemGetAllBonusesResponses,
 * the same constant family that BalanceBreakdownRequest uses. The no-argument constructor passes
 * null as the payload.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.BalanceBreakdownInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class BalanceBreakdownResponse extends DataResponseMessage<BalanceBreakdownInfo> {
	
	private static final long serialVersionUID = 122727853689367389L;
	public static final int ID = MessagesEnumCasino.SystemGetAllBonusesResponses.getId(); 

	public BalanceBreakdownResponse(){
		super(ID , null);
	}
	
	public BalanceBreakdownResponse(BalanceBreakdownInfo data) {
		super(ID , data);
	}

}

/*
 * Game request with no fields of its own beyond the inherited window ID, logged inside a bracketed
 * class label.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.requests.IBalanceBreakdownRequest;

public class BalanceBreakdownRequest extends AbstractGameRequest implements IBalanceBreakdownRequest {

	private static final long serialVersionUID = -8187734159095559183L;

	/**
	 * The message ID is read from the SystemGetAllBonusesRequest constant, which
	 * BalanceBreakdownResponse pairs with its SystemGetAllBonusesResponses ID.
	 */
	public static final int ID = MessagesEnumCasino.SystemGetAllBonusesRequest.getId();

	@GwtIncompatible
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("BalanceDreakdownRequest [");
		sb.append(super.toString());
		sb.append("]");
		return sb.toString();
	}
	
	public BalanceBreakdownRequest() {
		super(ID);
	}

}

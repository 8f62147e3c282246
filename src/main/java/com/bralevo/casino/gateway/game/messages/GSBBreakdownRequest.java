/*
 * Builds a game request with no fields of its own, tagged with the CasinoGSBBreakdownRequest ID.
 * Everything it carries comes from AbstractGameRequest, and toString wraps the parent's text in
 * brackets.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.requests.IGSBBreakdownRequest;

public class GSBBreakdownRequest extends AbstractGameRequest implements IGSBBreakdownRequest {
	private static final long serialVersionUID = 7681765827337202623L;

	public static final int ID = MessagesEnumCasino.CasinoGSBBreakdownRequest.getId();

	@Override
	@GwtIncompatible
	public String toString() {
		return "GSBBreakdownRequest [" + super.toString() + "]";
	}

	public GSBBreakdownRequest() {
		super(ID);
	}
	
	
}

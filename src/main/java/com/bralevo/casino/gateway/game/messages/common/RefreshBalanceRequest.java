/*
 * Request with no payload, identified only by the refresh-balance ID passed to the base
 * constructor.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.gateway.game.messages.AbstractGameRequest;

public class RefreshBalanceRequest extends AbstractGameRequest {
	
	/**
	 * Boxed Integer, unlike most of the other IDs here, handed to the superclass constructor.
	 */
	public static final Integer ID = MessagesEnumCasino.CasinoRefreshBalanceRequest.getId();

	@Override
	@GwtIncompatible
	public String toString() {
		return "RefreshBalanceRequest [ID=" + getID() +", " + super.toString() + "]";
	}

	public RefreshBalanceRequest() {
		super(ID);
	}
}

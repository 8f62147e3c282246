/*
 * Request for the bet limits of a list of games, named by short name. Unlike most requests here,
 * it extends RequestMessage directly, so it has no window ID.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.requests.IBetLimitsAllRequest;
import com.bralevo.core.messages.api.RequestMessage;

import java.util.List;

public class BetLimitsAllRequest extends RequestMessage implements IBetLimitsAllRequest {

	private static final long serialVersionUID = 2036392145846299425L;

	public static final int ID = MessagesEnumCasino.CasinoBetLimitsAllRequest.getId(); 

	/**
	 * Null until set; the getter returns this same list, so a caller that changes it changes the
	 * request.
	 */
	public List<String> gameShortNames;

	public BetLimitsAllRequest(){
		super(ID, 0);
	}

	@GwtIncompatible
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("BetLimitsAllRequest [");
		sb.append("gameShortNames=" + gameShortNames + ", ");
		sb.append(super.toString());
		sb.append("]");
		return sb.toString();
	}

	@Override
	public List<String> getGameShortNames() {
		return gameShortNames;
	}

	public void setGameShortNames(List<String> gameShortNames) {
		this.gameShortNames = gameShortNames;
	}

}

/*
 * Game request for the broken games list, with no fields beyond the inherited window ID; unlike
 * most requests here, it implements no request interface.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;

public class BrokenGamesListRequest extends AbstractGameRequest {

	private static final long serialVersionUID = -2568402828829186715L;
	
	public static final int ID = MessagesEnumCasino.CasinoBrokenGamesListRequest.getId(); 

	@GwtIncompatible
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("BrokenGamesListRequest [");
		sb.append(super.toString());
		sb.append("]");
		return sb.toString();
	}
	
	public BrokenGamesListRequest() {
		super(ID);
	}
}

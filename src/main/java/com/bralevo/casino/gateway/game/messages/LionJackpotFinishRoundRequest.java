/*
 * Field-free game request whose only content is its id, taken from the
 * CasinoLionJackpotFinishRoundRequest entry of MessagesEnumCasino, plus whatever
 * AbstractGameRequest holds.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.requests.ILionJackpotFinishRoundRequest;

public class LionJackpotFinishRoundRequest extends AbstractGameRequest implements ILionJackpotFinishRoundRequest {

	private static final long serialVersionUID = -8930654291197787229L;

	public static final int ID = MessagesEnumCasino.CasinoLionJackpotFinishRoundRequest.getId();
	
	public LionJackpotFinishRoundRequest() {
		super(ID);
	}
	
	@Override
	@GwtIncompatible
	public String toString() {
		// Wraps the parent's text in "LionJackpotFinishRoundRequest [...]" without adding fields.
		return "LionJackpotFinishRoundRequest [" + super.toString() + "]";
	}
	
}

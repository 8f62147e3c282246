/*
 * Game request with no fields of its own beyond the inherited window ID, sent under the
 * CasinoAgeOfGodsJackpotRequest message ID.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.requests.IAgeOfGodsJackpotRequest;

/**
 * Implementation of {@link IAgeOfGodsJackpotRequest}.
 */
public class AgeOfGodsJackpotRequest extends AbstractGameRequest implements IAgeOfGodsJackpotRequest  {

	private static final long serialVersionUID = -1562630104217571409L;

	public static final int ID = MessagesEnumCasino.CasinoAgeOfGodsJackpotRequest.getId();

	@GwtIncompatible
	@Override
	public String toString() {
		// Wraps the inherited text, so the output nests the AbstractGameRequest and RequestMessage
		// details inside this class name.
		StringBuilder sb = new StringBuilder("AgeOfGodsJackpotRequest [");
		sb.append(super.toString());
		sb.append("]");
		return sb.toString();
	}
	
	public AgeOfGodsJackpotRequest() {
		super(ID);
	}

}

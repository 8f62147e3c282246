/*
 * Game request with no fields of its own that asks to start a bonus game under the
 * CasinoStartBonusGameRequest id, using the plain IGameRequest interface.
 */
package com.bralevo.casino.gateway.game.messages.slotgames;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.requests.IGameRequest;
import com.bralevo.casino.gateway.game.messages.AbstractGameRequest;
import com.bralevo.core.common.types.api.TypesUtils;

public class StartBonusGameRequest extends AbstractGameRequest implements IGameRequest {

	private static final long serialVersionUID = 4406367609515299105L;
	public static final int ID = MessagesEnumCasino.CasinoStartBonusGameRequest.getId();

	@Override
	@GwtIncompatible
	public String toString() {
		// Uses the class name from TypesUtils followed by the inherited text in brackets, since
		// there are no fields of its own to print.
		return TypesUtils.getClassName(getClass()) + "[" + super.toString() + "]";
	}

	/**
	 * Default constructor
	 */
	public StartBonusGameRequest() {
		// Only the message id sets this request apart from its parent.
		super(ID);
	}

}

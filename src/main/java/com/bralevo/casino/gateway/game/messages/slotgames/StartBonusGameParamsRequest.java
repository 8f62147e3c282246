/*
 * Game request that carries a list of string parameters for starting a bonus game, read through
 * the IStartBonusGameParamsRequest getter.
 */
package com.bralevo.casino.gateway.game.messages.slotgames;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.requests.slotgames.IStartBonusGameParamsRequest;
import com.bralevo.casino.gateway.game.messages.AbstractGameRequest;

import java.util.List;

public class StartBonusGameParamsRequest extends AbstractGameRequest implements IStartBonusGameParamsRequest {

	private static final long serialVersionUID = -6110533064568792275L;
	public static final int ID = MessagesEnumCasino.CasinoStartBonusGameParamsRequest.getId();
	
	/**
	 * Public and mutable; it stays null until assigned directly or through setParameters.
	 */
	public List<String> parameters;
	
	@Override
	@GwtIncompatible
	public String toString() {
		// Prints only the parameters, not the fields inherited from AbstractGameRequest.
		return "StartBonusGameParamsRequest [parameters=" + parameters + "]";
	}

	/**
	 * Default constructor
	 */
	public StartBonusGameParamsRequest() {
		// Registers the request under the CasinoStartBonusGameParamsRequest enum id.
		super(ID);
	}

	/* (non-Javadoc)
	 * @see com.bralevo.casino.common.types.game.requests.slotgames.IStartBonusGameParamsRequest#getParameters()
	 */
	@Override
	public List<String> getParameters() {
		// Returns the stored reference itself, which can be null.
		return parameters;
	}

	public void setParameters(List<String> parameters) {
		this.parameters = parameters;
	}
	
}

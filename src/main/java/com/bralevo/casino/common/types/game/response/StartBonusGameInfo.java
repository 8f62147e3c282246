/*
 * Response data for starting a bonus game: one list of string parameters, readable and writable
 * through the public field or the plain getter and setter, on top of an AbstractCasinoGameInfo
 * built with 0.
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;

import java.util.List;

public class StartBonusGameInfo extends AbstractCasinoGameInfo {

	public List<String> parameters;

	public StartBonusGameInfo() {
		super(0);
	}

	@Override
	@GwtIncompatible
	public String toString() {
		// Prints the parameters first and then the parent's own toString inside the same brackets.
		return new StringBuilder("StartBonusGameInfo [parameters=").append(parameters).append(", ").append(super.toString()).append("]").toString();
	}

	/**
	 * Gets the parameters.
	 *
	 * @return the parameters
	 */
	public List<String> getParameters() {
		// Returns the stored list itself, so any change the caller makes shows up in this object.
		return parameters;
	}

	/**
	 * Sets the parameters.
	 *
	 * @param parameters
	 *            the new parameters
	 */
	public void setParameters(List<String> parameters) {
		this.parameters = parameters;
	}

}

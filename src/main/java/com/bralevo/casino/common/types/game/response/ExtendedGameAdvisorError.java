/*
 * Error with a caller-given code or 0; the second superclass argument is always 0.
 */
package com.bralevo.casino.common.types.game.response;

public class ExtendedGameAdvisorError extends AbstractCasinoGameError {
	public ExtendedGameAdvisorError() {
		super(0, 0);
	}

	public ExtendedGameAdvisorError(int errorCode) {
		super(errorCode, 0);
	}
}

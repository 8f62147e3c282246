/*
 * Bonus game start error that passes a given error code, or zero when none is given, to
 * AbstractCasinoGameError.
 */
package com.bralevo.casino.common.types.game.response;

public class StartBonusGameError extends AbstractCasinoGameError {

	public StartBonusGameError() {
		super(0, 0);
	}

	public StartBonusGameError(int errorCode) {
		super(errorCode, 0);
	}

}

/*
 * Error with a caller-given code or 0; the second superclass argument is always 0.
 */
package com.bralevo.casino.common.types.game.response;

public class FreeSpinsBonusCoinsizeError extends AbstractCasinoGameError {
	public FreeSpinsBonusCoinsizeError() {
		super(0, 0);
	}

	public FreeSpinsBonusCoinsizeError(int errorCode) {
		super(errorCode, 0);
	}
}

/*
 * Error with a caller-given code or 0, always passing 0 second to the superclass.
 */
package com.bralevo.casino.common.types.game.response;

public class FreeSpinsBonusError extends AbstractCasinoGameError {
	public FreeSpinsBonusError() {
		super(0, 0);
	}

	public FreeSpinsBonusError(int errorCode) {
		super(errorCode, 0);
	}
}

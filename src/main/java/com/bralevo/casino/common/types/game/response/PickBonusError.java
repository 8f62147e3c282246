/*
 * Pick bonus error that forwards an ordinal, defaulting to 0, plus a fixed 0.
 */
package com.bralevo.casino.common.types.game.response;

public class PickBonusError extends AbstractCasinoGameError {

	public PickBonusError() {
		super(0, 0);
	}

	public PickBonusError(int ordinal) {
		super(ordinal, 0);
	}

}

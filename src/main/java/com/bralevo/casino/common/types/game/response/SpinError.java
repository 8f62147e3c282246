/*
 * Spin error response that passes a given error code, or zero by default, to
 * AbstractCasinoGameError.
 */
package com.bralevo.casino.common.types.game.response;

public class SpinError extends AbstractCasinoGameError {

	public SpinError() {
		super(0, 0);
	}

	public SpinError(int errorCode) {
		super(errorCode, 0);
	}

}

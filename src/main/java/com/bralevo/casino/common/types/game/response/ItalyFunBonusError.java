/*
 * Error type built on BaseError whose code defaults to 0 when none is given.
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.system.common.types.api.error.BaseError;

public class ItalyFunBonusError extends BaseError {

	public ItalyFunBonusError() {
		super(0);
	}

	public ItalyFunBonusError(final int code) {
		super(code);
	}

}

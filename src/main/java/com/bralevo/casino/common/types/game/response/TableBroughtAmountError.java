/*
 * Table brought amount error that passes a given error code, or zero when none is given, to
 * AbstractCasinoGameError.
 */
package com.bralevo.casino.common.types.game.response;

public class TableBroughtAmountError extends AbstractCasinoGameError {

	public TableBroughtAmountError() {
		super(0, 0);
	}

	public TableBroughtAmountError(int errorCode) {
		super(errorCode, 0);
	}

}

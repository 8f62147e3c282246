/*
 * Table money transaction error that passes a given error code, or zero when none is given, to
 * AbstractCasinoGameError.
 */
package com.bralevo.casino.common.types.game.response;

public class TableMoneyTransactionError extends AbstractCasinoGameError {

	public TableMoneyTransactionError() {
		super(0, 0);
	}

	public TableMoneyTransactionError(int errorCode) {
		super(errorCode, 0);
	}

}

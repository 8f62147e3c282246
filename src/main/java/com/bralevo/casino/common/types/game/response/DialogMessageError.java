/*
 * Error with a code given by the caller, or 0 by default; the second superclass argument is always
 * 0.
 */
package com.bralevo.casino.common.types.game.response;

public class DialogMessageError extends AbstractCasinoGameError {
	
	public DialogMessageError() {
		super(0, 0);
	}

	public DialogMessageError(int errorCode) {
		super(errorCode, 0);
	}
}

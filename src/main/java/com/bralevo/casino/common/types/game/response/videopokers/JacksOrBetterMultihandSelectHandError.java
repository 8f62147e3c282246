/*
 * Game error that carries only an error code: the no-argument form uses code 0, and both forms
 * pass 0 as the second base argument.
 */
package com.bralevo.casino.common.types.game.response.videopokers;

import com.bralevo.casino.common.types.game.response.AbstractCasinoGameError;

public class JacksOrBetterMultihandSelectHandError extends AbstractCasinoGameError {
	public JacksOrBetterMultihandSelectHandError() {
		super(0, 0);
	}
	public JacksOrBetterMultihandSelectHandError(int errorCode) {
		super(errorCode, 0);
	}
}

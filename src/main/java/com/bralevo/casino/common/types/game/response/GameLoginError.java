/*
 * Game-login error whose code defaults to 0; the base's second argument is always 0.
 */
package com.bralevo.casino.common.types.game.response;

public class GameLoginError extends AbstractCasinoGameError {

	public GameLoginError() {
		super(0, 0);
	}
	
	public GameLoginError(final int code) {
		super(code, 0);
	}
}

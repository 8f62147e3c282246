/*
 * Error for the get-bonuses-by-context call; the code defaults to 0 and the base's second argument
 * is always 0.
 */
package com.bralevo.casino.common.types.game.response;

public class GetBonusesByContextError extends AbstractCasinoGameError {

	public GetBonusesByContextError() {
		super(0, 0);
	}
	
	public GetBonusesByContextError(final int code) {
		super(code, 0);
	}
}

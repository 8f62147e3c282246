/*
 * Error carrying a given code or 0, and always passing 0 as the second superclass argument.
 */
package com.bralevo.casino.common.types.game.response;

public class DragonJackpotError extends AbstractCasinoGameError {

	private static final long serialVersionUID = 3815670456724394738L;

	public DragonJackpotError(){super(0, 0);}
	public DragonJackpotError(int errorCode){super(errorCode, 0);}
}

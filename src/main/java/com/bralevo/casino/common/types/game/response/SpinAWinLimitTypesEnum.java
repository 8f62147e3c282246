/*
 * Nine limit kinds: TABLE, six values from X1 to X40, BONUS and EVEN_MONEY.
 */
package com.bralevo.casino.common.types.game.response;

public enum SpinAWinLimitTypesEnum {
	TABLE,
	X1,
	X2,
	X5,
	X10,
	X20,
	X40,
	BONUS,
	EVEN_MONEY
}

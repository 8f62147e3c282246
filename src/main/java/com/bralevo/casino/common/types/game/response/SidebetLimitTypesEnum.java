/*
 * Side bet kinds; the names match the min and max pairs in SidebetLimits.
 */
package com.bralevo.casino.common.types.game.response;

public enum SidebetLimitTypesEnum {
	PLAYERS_PAIR,
	DEALERS_PAIR,
	TWENTY_ONE_PLUS_THREE,
	BUSTER,
	LUCKY_LUCKY,
	TOP_3,
	PROGRESSIVE,
	POCKET_BONUS,
	TRIPS_PLUS,
	BUST_BONANZA,
    FREE_FORTUNE,
    PERFECT_PAIR;
}

/*
 * Four constant table limit kinds; their ordinal values follow declaration order.
 */
package com.bralevo.casino.common.types.game.response;

public enum TableLimitTypesEnum {

	ACES,

	LOW,

	HIGH,

	TABLE
}

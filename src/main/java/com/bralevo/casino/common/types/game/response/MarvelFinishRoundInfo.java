/*
 * Response with no fields of its own, only the base info, which is initialised with 0.
 */
package com.bralevo.casino.common.types.game.response;

public class MarvelFinishRoundInfo extends AbstractCasinoGameInfo {

	public MarvelFinishRoundInfo() {
		super(0);
	}

}

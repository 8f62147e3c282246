/*
 * Game info with no fields of its own; toString prints only the superclass's text, after a leading
 * "[, ".
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;

public class FreeSpinsBonusInfo extends AbstractCasinoGameInfo {

	public FreeSpinsBonusInfo() {
		super(0);
	}
	
	@Override
	@GwtIncompatible
	public String toString() {
		return "FreeSpinsBonusInfo [, "+super.toString()+"]";
	}

}

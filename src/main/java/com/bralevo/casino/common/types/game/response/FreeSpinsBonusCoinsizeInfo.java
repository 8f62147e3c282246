/*
 * Game info carrying a list of coin sizes held as strings, with 0 passed to the superclass.
 * toString prints the list followed by the superclass text.
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;

import java.util.List;

public class FreeSpinsBonusCoinsizeInfo extends AbstractCasinoGameInfo {

	public List<String> fsbCoinsize;

	public FreeSpinsBonusCoinsizeInfo() {
		super(0);
	}
	
	@Override
	@GwtIncompatible
	public String toString() {
		return "FreeSpinsBonusCoinsizeInfo [fsbCoinsize="+fsbCoinsize+", "+super.toString()+"]";
	}

	public List<String> getFsbCoinsize() {
		return fsbCoinsize;
	}

	/**
	 * Keeps the caller's list reference rather than a copy.
	 */
	public void setFsbCoinsize(List<String> fsbCoinsize) {
		this.fsbCoinsize = fsbCoinsize;
	}
}

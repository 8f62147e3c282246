/*
 * Holds three win caps, for ordinary, bonus and jackpot wins, as nullable Long fields with
 * matching getters and setters over a base built with 0. A null cap only means the value was not
 * set, and nothing in this class compares wins against these limits.
 */
package com.bralevo.casino.common.types.game.common.notification;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.response.AbstractCasinoGameInfo;

public class WinCappingInfo extends AbstractCasinoGameInfo {

	public Long maxWin;
	public Long bonusMaxWin;
	public Long jpMaxWin;

	public WinCappingInfo() {
		super(0);
	}

	public Long getBonusMaxWin() {
		return bonusMaxWin;
	}

	public Long getJpMaxWin() {
		return jpMaxWin;
	}

	public Long getMaxWin() {
		return maxWin;
	}

	public void setBonusMaxWin(Long bonusMaxWin) {
		this.bonusMaxWin = bonusMaxWin;
	}

	public void setJpMaxWin(Long jpMaxWin) {
		this.jpMaxWin = jpMaxWin;
	}

	public void setMaxWin(Long maxWin) {
		this.maxWin = maxWin;
	}

	@GwtIncompatible
	@Override
	public String toString() {
		return "WinCappingInfo{" +
				"maxWin=" + maxWin +
				", bonusMaxWin=" + bonusMaxWin +
				", jpMaxWin=" + jpMaxWin +
				'}';
	}
}

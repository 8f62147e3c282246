/*
 * Carries jackpot state: whether a jackpot is available, the win as a Double and the level as an
 * Integer. Each value is nullable and is exposed both as a public field and through a getter and
 * setter. toString appends the superclass toString, so base fields appear in the output too.
 */
package com.bralevo.casino.common.types.game.common.notification;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.response.AbstractCasinoGameInfo;

public class SportingLegendsJackpotInfo extends AbstractCasinoGameInfo {
	public Boolean available;
	public Double jpWin;
	public Integer jpLevel;

	public SportingLegendsJackpotInfo() {
		super(0);
	}
	
	public Boolean getAvailable() {
		return this.available;
	}
	
	public Integer getJpLevel() {
		return this.jpLevel;
	}
	
	public Double getJpWin() {
		return this.jpWin;
	}
	
	public void setAvailable(Boolean available) {
		this.available = available;
	}
	
	public void setJpLevel(Integer jpLevel) {
		this.jpLevel = jpLevel;
	}
	
	public void setJpWin(Double jpWin) {
		this.jpWin = jpWin;
	}
	
	@GwtIncompatible
	@Override
	public String toString() {
		return "SportingLegendsJackpotInfo[available=" + available + ", jpWin=" + jpWin
				+ ", jpLevel=" + jpLevel + ", " + super.toString() + "] ";
	}
}

/*
 * Holds six nullable Integer values, one each for casino, poker, sportsbook, bingo, all and
 * external, as public fields with matching getters and setters, and Disablebets extends it.
 * Nothing here checks or links the values, so all can disagree with the four product fields.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IData;

public abstract class AbstractClientPlayerInformation implements IData {

	public Integer casino;
	public Integer poker;
	public Integer sportsbook;
	public Integer bingo;
	/**
	 * Kept apart from the four product fields, so setting it changes none of them, and setting
	 * them does not update it.
	 */
	public Integer all;
	public Integer external;
	
	public AbstractClientPlayerInformation() {
	}
	
	// Called by subclasses; the argument is ignored.
	public AbstractClientPlayerInformation(int i) {
	}
	
	public Integer getAll() {
		return all;
	}
	public Integer getBingo() {
		return bingo;
	}
	public Integer getCasino() {
		return casino;
	}
	public Integer getExternal() {
		return external;
	}
	public Integer getPoker() {
		return poker;
	}
	public Integer getSportsbook() {
		return sportsbook;
	}
	public void setAll(Integer all) {
		this.all = all;
	}
	public void setBingo(Integer bingo) {
		this.bingo = bingo;
	}
	public void setCasino(Integer casino) {
		this.casino = casino;
	}
	public void setExternal(Integer external) {
		this.external = external;
	}
	public void setPoker(Integer poker) {
		this.poker = poker;
	}
	public void setSportsbook(Integer sportsbook) {
		this.sportsbook = sportsbook;
	}
	@Override
	public String toString() {
		// Lists all six fields, whereas the Disablebets override prints only four.
		return "AbstractClientPlayerInformation [casino=" + casino + ", poker=" + poker + ", sportsbook=" + sportsbook
				+ ", bingo=" + bingo + ", all=" + all + ", external=" + external + "]";
	}

}

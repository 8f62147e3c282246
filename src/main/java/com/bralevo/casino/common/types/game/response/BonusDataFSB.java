/*
 * Free spin bonus details: names, the number of free spins and the game codes where the bonus can
 * be played. toString prints the game codes through its own helper rather than the list's default
 * format.
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;

import java.util.ArrayList;
import java.util.List;

public class BonusDataFSB extends BonusData
{
    public String displayName;
    public String marketingName;
    public Integer freeSpinAmount;
    public ArrayList<String> gameCodes; // list of game codes in which it is allowed to play

    public BonusDataFSB()
    {
        super(0);
    }
    
	@GwtIncompatible
	@Override
	public String toString() {
		return "BonusDataFSB [freeSpinAmount=" + freeSpinAmount + ", displayName=" + displayName + ", marketingName=" + marketingName
				+ ", playableGameType=" + toString(getGameCodes()) + "]";
	}
	
	/**
	 * Gives an empty string for null and "[]" for an empty list; otherwise each code's text goes
	 * inside one pair of brackets. Being public and final, it can be called from outside but
	 * cannot be overridden.
	 */
	public final String toString(List<String> bonuses) {
		if (bonuses == null) {return "";}
		
		StringBuilder sb = new StringBuilder("[");
		for (int i = 0; i < bonuses.size(); i++) {
			sb.append(bonuses.get(i));
		}
		return sb.append("]").toString();
	}

	public String getDisplayName() {
		return displayName;
	}

	public Integer getFreeSpinAmount() {
		return freeSpinAmount;
	}

	public ArrayList<String> getGameCodes() {
		return gameCodes;
	}

	public String getMarketingName() {
		return marketingName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setFreeSpinAmount(Integer freeSpinAmount) {
		this.freeSpinAmount = freeSpinAmount;
	}

	public void setGameCodes(ArrayList<String> gameCodes) {
		this.gameCodes = gameCodes;
	}

	public void setMarketingName(String marketingName) {
		this.marketingName = marketingName;
	}

}

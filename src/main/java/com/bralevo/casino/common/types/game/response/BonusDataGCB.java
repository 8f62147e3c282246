/*
 * Golden coin bonus details: a bonus id, the value of one coin, the number of coins held, the
 * pending winnings, names and the allowed game codes. The fields are plain public values with
 * matching getters and setters, and toString lists all of them.
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;

import java.util.ArrayList;
import java.util.List;

public class BonusDataGCB extends BonusData
{
    public String bonusId;
    public Double goldenCoinsValue; // The value of a single GoldenCoin
    public Integer goldenCoinsCounts; // Number of GoldenCoins held
    public Double winnings; // The winnings to be awarded when bonus is completed
    public String displayName;
    public String marketingName;
    public ArrayList<String> gameCodes; // list of game codes in which it is allowed to play

    public BonusDataGCB()
    {
        super(0);
    }

	@GwtIncompatible
	@Override
	public String toString() {
		// goldenCoinsCounts and goldenCoinsValue are only printed here, never multiplied into a
		// total. For example, 4 coins worth 2.5 each appear as the two numbers 4 and 2.5, not as
		// 10.0.
		return "BonusDataGCB [bonusId=" + bonusId + ", goldenCoinsValue=" + goldenCoinsValue + ", goldenCoinsCounts=" + goldenCoinsCounts
				+ ", winnings=" + winnings + ", displayName=" + displayName + ", marketingName=" + marketingName + ", gameCodes=" + toString(getGameCodes())
				+ "]";
	}
	
	/**
	 * Same logic as the list helper in BonusDataFSB but private. A null list gives an empty string
	 * and an empty list gives "[]".
	 */
	private String toString(List<String> bonuses) {
		if (bonuses == null) {return "";}
		
		StringBuilder sb = new StringBuilder("[");
		for (int i = 0; i < bonuses.size(); i++) {
			sb.append(bonuses.get(i));
		}
		return sb.append("]").toString();
	}

	public String getBonusId() {
		return bonusId;
	}

	public String getDisplayName() {
		return displayName;
	}

	public ArrayList<String> getGameCodes() {
		return gameCodes;
	}

	public Integer getGoldenCoinsCounts() {
		return goldenCoinsCounts;
	}

	public Double getGoldenCoinsValue() {
		return goldenCoinsValue;
	}

	public String getMarketingName() {
		return marketingName;
	}

	public Double getWinnings() {
		return winnings;
	}

	public void setBonusId(String bonusId) {
		this.bonusId = bonusId;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setGameCodes(ArrayList<String> gameCodes) {
		this.gameCodes = gameCodes;
	}

	public void setGoldenCoinsCounts(Integer goldenCoinsCounts) {
		this.goldenCoinsCounts = goldenCoinsCounts;
	}

	public void setGoldenCoinsValue(Double goldenCoinsValue) {
		this.goldenCoinsValue = goldenCoinsValue;
	}

	public void setMarketingName(String marketingName) {
		this.marketingName = marketingName;
	}

	public void setWinnings(Double winnings) {
		this.winnings = winnings;
	}
}

/*
 * Describes one golden chip bonus: display and marketing texts, an identifier, a chip count and
 * value, winnings and the game codes it covers. The fields are public and are also read and
 * written through plain getters and setters, with no checks or copies. toString renders the game
 * code list through a private helper rather than through the list's own text form.
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IData;

import java.util.ArrayList;
import java.util.List;

public class GoldenChipBonus implements IData {

	public String displayName;

	public String marketingText;

	public String bonusId;

	public Integer goldenChipCount;

	public Double winnings;
	
	public Double goldenChipValue;
	
	/**
	 * Declared as ArrayList rather than List, so the setter and any caller must supply that
	 * concrete type.
	 */
	public ArrayList<String> gameCodes;

	public String getBonusId() {
		return bonusId;
	}

	public String getDisplayName() {
		return displayName;
	}

	public ArrayList<String> getGameCodes() {
		return gameCodes;
	}
	
	public Integer getGoldenChipCount() {
		return goldenChipCount;
	}

	public Double getGoldenChipValue() {
		return goldenChipValue;
	}

	public String getMarketingText() {
		return marketingText;
	}

	public Double getWinnings() {
		return winnings;
	}

	public void setBonusId(final String bonusId) {
		this.bonusId = bonusId;
	}

	public void setDisplayName(final String displayName) {
		this.displayName = displayName;
	}

	public void setGameCodes(ArrayList<String> gameCodes) {
		this.gameCodes = gameCodes;
	}
	
	public void setGoldenChipCount(final Integer goldenChipCount) {
		this.goldenChipCount = goldenChipCount;
	}
	  
	public void setGoldenChipValue(final Double goldenChipValue) {
		this.goldenChipValue = goldenChipValue;
	}
	
	public void setMarketingText(final String marketingText) {
		this.marketingText = marketingText;
	}

	public void setWinnings(final Double winnings) {
		this.winnings = winnings;
	}

	@Override
	@GwtIncompatible
	public String toString() {
		return "GoldenChipBonus [displayName=" + displayName + ", marketingText=" + marketingText + ", bonusId=" + bonusId 
						+ ", goldenChipCount=" + goldenChipCount + ", winnings=" + winnings + ", gameCodes=" + toString(gameCodes) + ", goldenChipValue=" + goldenChipValue + "]";
	}
	
	
	/**
	 * Returns an empty string for a null list, not the text null; otherwise it writes each element
	 * in index order, each followed by a comma, inside square brackets, so an empty list gives [].
	 */
	private String toString(final List<String> list) {
		if (list == null) {
			return "";
		}
		StringBuilder sb = new StringBuilder();
		sb.append("[");
		for (int i = 0; i < list.size(); i++) {
			sb.append(list.get(i));
			sb.append(",");
		}
		sb.append("]");
		return sb.toString();
	}
}

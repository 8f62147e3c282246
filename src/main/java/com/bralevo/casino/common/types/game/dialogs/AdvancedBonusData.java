/*
 * Holds the display values for a bonus as a mutable bean: winnings, eligible game codes, a flag
 * for showing those games, a free-spin balance, marketing text and a display name. Every field is
 * public and also has a getter and setter, so callers can use either. Nothing is validated or
 * defaulted, so each field stays null until it is set.
 */
package com.bralevo.casino.common.types.game.dialogs;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IData;

import java.math.BigDecimal;
import java.util.List;

/**
 * 
 * Bonus data containing display information.
 *
 */
@SuppressWarnings("serial")
public class AdvancedBonusData implements IData {
	public BigDecimal winnings;
	public List<String> gameCodes;
	/**
	 * A Boolean wrapper, so an unset flag is null, and unboxing it in a condition such as if
	 * (data.getShowEligibleGames()) throws NullPointerException.
	 */
	public Boolean showEligibleGames;
	public FreespinBalanceData balance;
	public String marketingText;
	public String displayName;

	public AdvancedBonusData() {}

	public FreespinBalanceData getBalance() {
		return balance;
	}

	public String getDisplayName() {
		return displayName;
	}

	public List<String> getGameCodes() {
		return gameCodes;
	}

	public String getMarketingText() {
		return marketingText;
	}

	public Boolean getShowEligibleGames() {
		return showEligibleGames;
	}

	public BigDecimal getWinnings() {
		return winnings;
	}

	public void setBalance(FreespinBalanceData balance) {
		this.balance = balance;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	/**
	 * Stores the caller's list reference as is, so later changes to that list show through
	 * getGameCodes.
	 */
	public void setGameCodes(List<String> gameCodes) {
		this.gameCodes = gameCodes;
	}

	public void setMarketingText(String marketingText) {
		this.marketingText = marketingText;
	}

	public void setShowEligibleGames(Boolean showEligibleGames) {
		this.showEligibleGames = showEligibleGames;
	}

	public void setWinnings(BigDecimal winnings) {
		this.winnings = winnings;
	}

	@Override
	@GwtIncompatible
	public String toString() {
		return "AdvancedBonusData [balance=" + balance + ", displayName=" + displayName + ", gameCodes=" + gameCodes
				+ ", marketingText=" + marketingText + ", showEligibleGames=" + showEligibleGames + ", winnings="
				+ winnings + "]";
	}

	/**
	 * The int argument is ignored, and like the no-argument constructor this leaves every field
	 * null; FreeSpinBonusData reaches it through super(0).
	 */
	public AdvancedBonusData(int i) {}
	
}

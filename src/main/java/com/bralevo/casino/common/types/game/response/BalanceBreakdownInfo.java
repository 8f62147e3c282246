/*
 * Response giving a total balance and a display name, along with three bonus lists, one for each
 * bonus system (GSB, FSB, GCB). toString renders each list through the toString(ArrayList) helper
 * and then appends the window id text from AbstractCasinoGameInfo.
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;

import java.util.ArrayList;

public class BalanceBreakdownInfo extends AbstractCasinoGameInfo
{
    private static final long serialVersionUID = -5347991175371470301L;

    public Double totalBalance;
    public String displayName;
    // list of bonuses of each type of bonus system
    public ArrayList<BonusDataGSB> gsbBonuses; // Game Specific
    public ArrayList<BonusDataFSB> fsbBonuses; // Free Spin
    public ArrayList<BonusDataGCB> gcbBonuses; // Golden Coin

    public BalanceBreakdownInfo()
    {
        super(0);
    }
    
	@GwtIncompatible
	@Override
	public String toString() {
		// The parent's text is appended after the closing bracket, so it sits outside the
		// bracketed field list.
		return "BalanceBreakdownInfo [totalBalance=" + totalBalance + ", displayName=" + displayName + ", gsbBonuses=" + toString(gsbBonuses)
				+ ", fsbBonuses=" + toString(fsbBonuses) + ", gcbBonuses=" + toString(gcbBonuses) + "], " + super.toString();
	}
	
	/**
	 * Returns an empty string for a null list and "[]" for an empty one; otherwise each element's
	 * toString goes between the brackets in list order. The method is final, so subclasses cannot
	 * change how the bonus lists are printed.
	 */
	public final String toString(ArrayList<?> bonuses) {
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

	public ArrayList<BonusDataFSB> getFsbBonuses() {
		return fsbBonuses;
	}

	public ArrayList<BonusDataGCB> getGcbBonuses() {
		return gcbBonuses;
	}

	public ArrayList<BonusDataGSB> getGsbBonuses() {
		return gsbBonuses;
	}

	public Double getTotalBalance() {
		return totalBalance;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setFsbBonuses(ArrayList<BonusDataFSB> fsbBonuses) {
		this.fsbBonuses = fsbBonuses;
	}

	public void setGcbBonuses(ArrayList<BonusDataGCB> gcbBonuses) {
		this.gcbBonuses = gcbBonuses;
	}

	public void setGsbBonuses(ArrayList<BonusDataGSB> gsbBonuses) {
		this.gsbBonuses = gsbBonuses;
	}

	public void setTotalBalance(Double totalBalance) {
		this.totalBalance = totalBalance;
	}

	
}

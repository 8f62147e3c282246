/*
 * Serves as one entry of the breakdown list in GetTransactionTotalAmountsInfo: a date string
 * paired with bets and wins as OGPMoneyInfo. The date stays a raw string, so no format is enforced
 * here.
 */
package com.bralevo.ums.common.types.wallet.response;

import com.bralevo.core.common.types.api.IData;
import com.bralevo.system.common.types.galaxy.OGPMoneyInfo;

public class PlayerStatisticsDataPointData implements IData {

	public static final long serialVersionUID = 1L;
	public String date;
	public OGPMoneyInfo bets;
	public OGPMoneyInfo wins;
	
	// getters and setters
	public OGPMoneyInfo getBets() {
		return bets;
	}
	public String getDate() {
		return date;
	}
	public OGPMoneyInfo getWins() {
		return wins;
	}
	public void setBets(OGPMoneyInfo bets) {
		this.bets = bets;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public void setWins(OGPMoneyInfo wins) {
		this.wins = wins;
	}
	
	/**
	 * A new instance prints as PlayerStatisticsDataPointData [date=null, bets=null, wins=null].
	 */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder("PlayerStatisticsDataPointData [");
		builder.append("date=");
		builder.append(date);
		builder.append(", bets=");
		builder.append(bets);
		builder.append(", wins=");
		builder.append(wins);
		builder.append("]");
		return builder.toString();
	}	
}

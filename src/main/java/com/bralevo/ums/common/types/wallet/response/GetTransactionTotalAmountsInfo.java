/*
 * Holds the GetTransactionTotalAmounts response: one total win and one total bet as OGPMoneyInfo,
 * plus a breakdown list of PlayerStatisticsDataPointData entries, each pairing a date string with
 * bets and wins. Accessors read and write the public fields directly, with no copying or null
 * checks.
 */
package com.bralevo.ums.common.types.wallet.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.system.common.types.galaxy.OGPMoneyInfo;

import java.util.List;

/**
 * Info structure specific to the command 'GetTransactionTotalAmounts'. 
 */
public class GetTransactionTotalAmountsInfo extends AbstractGalaxyInfo implements IInfo {

	public OGPMoneyInfo totalWin;
	public OGPMoneyInfo totalBet;
	public List<PlayerStatisticsDataPointData> breakdown;

	public GetTransactionTotalAmountsInfo() {
		super(0);
	}
	
	// getters and setters
	public OGPMoneyInfo getTotalWin() {
		return totalWin;
	}

	public OGPMoneyInfo getTotalBet() {
		return totalBet;
	}

	public List<PlayerStatisticsDataPointData> getBreakdown() {
		return breakdown;
	}

	public void setTotalWin(OGPMoneyInfo totalWin) {
		this.totalWin = totalWin;
	}

	public void setTotalBet(OGPMoneyInfo totalBet) {
		this.totalBet = totalBet;
	}

	public void setBreakdown(List<PlayerStatisticsDataPointData> breakdown) {
		this.breakdown = breakdown;
	}

	/**
	 * Appends the inherited super.toString() inside its own bracket before closing, giving e.g.
	 * GetTransactionTotalAmountsInfo [totalWin=null, totalBet=null, breakdown=null, [<parent
	 * text>]] for a new instance.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder("GetTransactionTotalAmountsInfo [");
		builder.append("totalWin=");
		builder.append(totalWin);
		builder.append(", totalBet=");
		builder.append(totalBet);
		builder.append(", breakdown=");
		builder.append(breakdown);
		builder.append(", [");
		builder.append(super.toString());
		builder.append("]");
		builder.append("]");
		return builder.toString();
	}
}

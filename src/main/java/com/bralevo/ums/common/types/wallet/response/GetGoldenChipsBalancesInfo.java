/*
 * Success reply for a golden-chips balance request: a list of GoldenChipsBalanceData entries plus
 * a response timestamp kept as a string. toString prints the timestamp first, then the list, and
 * then hands the inherited description to PairAppendHelper.
 */
package com.bralevo.ums.common.types.wallet.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.core.messages.api.PairAppendHelper;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.ums.common.types.wallet.pojo.GoldenChipsBalanceData;

import java.util.List;

public class GetGoldenChipsBalancesInfo extends AbstractGalaxyInfo implements IInfo {
	public static final long serialVersionUID = -2966588796367458406L;

	/**
	 * Stays null until set, because the constructor creates no list.
	 */
	public List<GoldenChipsBalanceData> goldenChipsBalances;
	/**
	 * Stored as given, with no parsing or time zone handling here.
	 */
	public String responseTimestamp;

	public GetGoldenChipsBalancesInfo() {
		super(0);
	}

	public List<GoldenChipsBalanceData> getGoldenChipsBalances() {
		return goldenChipsBalances;
	}

	public String getResponseTimestamp() {
		return responseTimestamp;
	}

	public void setGoldenChipsBalances(List<GoldenChipsBalanceData> goldenChipsBalances) {
		this.goldenChipsBalances = goldenChipsBalances;
	}

	public void setResponseTimestamp(String responseTimestamp) {
		this.responseTimestamp = responseTimestamp;
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder("GetGoldenChipsBalanceInfo [responseTimestamp=")
				.append(responseTimestamp).append(", goldenChipsBalances=").append(goldenChipsBalances)
				.append(", [");
		return PairAppendHelper.appendPairAndBuild(super.toString(), "]", builder, "]");
	}
}

/*
 * Success reply for a currency-rates request, holding a list of CurrencyRateData entries. toString
 * prints the list and then passes the inherited description to PairAppendHelper.
 */
package com.bralevo.ums.common.types.wallet.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.core.messages.api.PairAppendHelper;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

import java.util.List;

public class GetCurrencyRatesInfo extends AbstractGalaxyInfo implements IInfo {
	public static final long serialVersionUID = 1L;

	/**
	 * Stays null until set, because the constructor creates no list.
	 */
	public List<CurrencyRateData> currencyRates;

	public GetCurrencyRatesInfo() {
		super(0);
	}

	public List<CurrencyRateData> getCurrencyRates() {
		return currencyRates;
	}

	public void setCurrencyRates(List<CurrencyRateData> currencyRates) {
		this.currencyRates = currencyRates;
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder("GetCurrencyRatesInfo [currencyRates=")
				.append(currencyRates).append(", [");
		return PairAppendHelper.appendPairAndBuild(super.toString(), "]", builder, "]");
	}
}

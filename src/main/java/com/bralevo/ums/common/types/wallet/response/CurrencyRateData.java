/*
 * One exchange-rate entry: a currency, the base currency it is quoted against, the rate, and the
 * start and end of the period it applies to. Every value, including the rate and both dates, is
 * held as an unparsed string, so callers must parse and check them themselves. toString prints the
 * fields in a fixed order, with the dates last.
 */
package com.bralevo.ums.common.types.wallet.response;


import com.bralevo.core.common.types.api.IData;

public class CurrencyRateData implements IData {
	public static final long serialVersionUID = 1L;

	public String baseCurrencyCode;
	public String currencyCode;
	/**
	 * Kept as text, so this class applies no rounding, scale or number format to the rate.
	 */
	public String currencyRate;
	public String endDate;
	public String startDate;

	public String getBaseCurrencyCode() {
		return baseCurrencyCode;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public String getCurrencyRate() {
		return currencyRate;
	}

	public String getEndDate() {
		return endDate;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setBaseCurrencyCode(String baseCurrencyCode) {
		this.baseCurrencyCode = baseCurrencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setCurrencyRate(String currencyRate) {
		this.currencyRate = currencyRate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder("CurrencyRateData [baseCurrencyCode=")
				.append(baseCurrencyCode).append(", currencyCode=").append(currencyCode)
				.append(", currencyRate=").append(currencyRate).append(", startDate=")
				.append(startDate).append(", endDate=");
		return builder.append(endDate).append("]").toString();
	}
}

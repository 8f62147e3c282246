package com.bralevo.ums.common.types.wallet.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

import java.util.List;

/**
 * Asks for exchange rates of several currencies against one base currency for one casino.
 */
public interface IGetCurrencyRatesRequest extends IGalaxyRequest {
	/**
	 * Base currency, the currency to which the wallet provides exchange rate
	 * specified in currencyCodes.
	 */
	String getBaseCurrencyCode();

	/**
	 * Specify the casino identity, for which to obtain currency rates.
	 */
	String getCasino();

	/**
	 * Currency codes, for which to obtain the conversion rates.
	 */
	List<String> getCurrencyCodes();

	/**
	 * The date for which to obtain the applicable currency rates.
	 */
	String getEffectiveDate();
}

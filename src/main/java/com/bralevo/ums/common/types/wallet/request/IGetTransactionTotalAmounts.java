package com.bralevo.ums.common.types.wallet.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

/**
 * Asks for total transaction amounts over a date period.
 */
public interface IGetTransactionTotalAmounts extends IGalaxyRequest {
	/**
	 * Breakdown flag, carried as a String rather than a Boolean.
	 */
	String getAddBreakdown();

	String getClientPlatform();

	String getClientType();

	/** End of date period */
	String getEndDate();

	String getProduct();

	/** Start of date period */
	String getStartDate();
}

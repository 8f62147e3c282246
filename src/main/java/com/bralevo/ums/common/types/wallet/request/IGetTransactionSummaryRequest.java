package com.bralevo.ums.common.types.wallet.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

import java.util.List;

/**
 * Asks for a transaction summary over a date period.
 */
public interface IGetTransactionSummaryRequest extends IGalaxyRequest {
	/** Specify balance categorization */
	List<String> getBalanceTypes();

	/** End of balance calculation date period */
	String getEndDate();

	/** Start of balance calculation date period */
	String getStartDate();
}

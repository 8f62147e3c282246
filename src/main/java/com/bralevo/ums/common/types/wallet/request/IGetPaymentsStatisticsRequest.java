package com.bralevo.ums.common.types.wallet.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

/**
 * Asks for payment statistics for a date range, method and client.
 */
public interface IGetPaymentsStatisticsRequest extends IGalaxyRequest {
	/** Specify client platform */
	String getClientPlatform();

	/** Specify client type */
	String getClientType();

	/** Finishing date */
	String getEndDate();

	/** Specify deposit or withdrawal transaction method */
	String getMethod();

	/**
	 * Specify true to retrieve unfinished withdrawals count; otherwise specify
	 * false.
	 */
	Boolean getReturnUnfinishedWithdrawalsCount();

	/** Starting date */
	String getStartDate();
}

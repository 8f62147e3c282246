package com.bralevo.ums.common.types.payments.request;

import com.bralevo.system.common.types.api.ICorrelationIdRequest;

/**
 * Start date is the only value with a setter, so the request object can be changed after it is
 * built. The date is a String whose format is not fixed here.
 */
public interface IGetPaymentsStatisticsRequest extends ICorrelationIdRequest{

	/**
	 * clientPlatform Enum. Client platform
	 */
	String getClientPlatform();

	/**
	 * clientType Enum. Client type
	 */
	String getClientType();

	/**
	 * method Enum. Payment method
	 */
	String getMethod();

	/**
	 * startDate Deposit start date
	 */
	String getStartDate();

	/**
	 * startDate Deposit start date
	 */
	void setStartDate(String startDate);

}

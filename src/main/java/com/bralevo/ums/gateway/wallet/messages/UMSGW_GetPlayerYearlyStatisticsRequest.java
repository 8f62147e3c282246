/*
 * Requests a player's statistics for a single year, given as a string through
 * IGetPlayerYearlyStatisticsRequest, with the message id and a 0 passed to the correlation-id
 * request base.
 */
package com.bralevo.ums.gateway.wallet.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.wallet.request.IGetPlayerYearlyStatisticsRequest;

public class UMSGW_GetPlayerYearlyStatisticsRequest extends AbstractCorrelationIdGalaxyRequest implements IGetPlayerYearlyStatisticsRequest {

	public static final long serialVersionUID = 1L;
	
	public static final Integer ID = MessagesEnum.UMSGW_UMS_WALLET_GetPlayerYearlyStatisticsRequest.getId();
	
	/**
	 * Kept as text and not checked here, so any string, an empty one or null passes through
	 * unchanged.
	 */
	public String year;

	public UMSGW_GetPlayerYearlyStatisticsRequest() {
		super(ID, 0);
	}

	@Override
	public String getYear() {
		return year;
	}

	public void setYear(String year) {
		this.year = year;
	}

	@Override
	public String toString() {
		// The label lacks the UMSGW_ prefix of the class name.
		return "GetPlayerYearlyStatisticsRequest [year=" + year + ", [" + super.toString() + "]]";
	}
}

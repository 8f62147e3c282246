/*
 * Request for a player's playing statistics over a number of days. periodInDays is the only field
 * it adds to AbstractCorrelationIdGalaxyRequest, and getPeriodInDays returns it for
 * IGetPlayerPlayingStatsRequest.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.IGetPlayerPlayingStatsRequest;

public class UMSGW_GetPlayerPlayingStatsRequest extends AbstractCorrelationIdGalaxyRequest implements IGetPlayerPlayingStatsRequest {

	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_GetPlayerPlayingStatsRequest.getId();
	
	/**
	 * A boxed Integer with no range check here, so it may be null, zero or negative; toString
	 * prints null as "null".
	 */
	public Integer periodInDays;

	public UMSGW_GetPlayerPlayingStatsRequest() {
		super(ID, 0);
	}

	@Override
	public Integer getPeriodInDays() {
		return periodInDays;
	}

	public void setPeriodInDays(Integer periodInDays) {
		this.periodInDays = periodInDays;
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("UMSGW_GetPlayerPlayingStatsRequest [periodInDays=")
				.append(periodInDays)
				.append(", [")
				.append(super.toString())
				.append("]]");
		return builder.toString();
	}
}

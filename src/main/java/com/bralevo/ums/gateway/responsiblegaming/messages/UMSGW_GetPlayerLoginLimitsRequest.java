/*
 * Request for a player's login limits that adds no fields of its own. Everything it carries comes
 * from AbstractCorrelationIdGalaxyRequest, and the parent constructor receives its MessagesEnum ID
 * and 0.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.IGetPlayerLoginLimitsRequest;

public class UMSGW_GetPlayerLoginLimitsRequest extends AbstractCorrelationIdGalaxyRequest implements IGetPlayerLoginLimitsRequest {

	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_GetPlayerLoginLimitsRequest.getId();

	public UMSGW_GetPlayerLoginLimitsRequest() {
		super(ID, 0);
	}

	/**
	 * Wraps the parent's text, giving "UMSGW_GetPlayerLoginLimitsRequest [" followed by the
	 * parent's toString and "]".
	 */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("UMSGW_GetPlayerLoginLimitsRequest [")
				.append(super.toString())
				.append("]");
		return builder.toString();
	}
}

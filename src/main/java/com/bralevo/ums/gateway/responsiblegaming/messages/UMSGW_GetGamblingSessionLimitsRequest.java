package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;

/**
 * Gateway request UMSGW_GetGamblingSessionLimitsRequest; the service proxy fills its fields through the setters.
 */
public class UMSGW_GetGamblingSessionLimitsRequest extends AbstractCorrelationIdGalaxyRequest {

	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_GetGamblingSessionLimitsRequest.getId();


	public UMSGW_GetGamblingSessionLimitsRequest() {
		super(ID, 0);
	}
}

package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;

/**
 * Gateway request UMSGW_GetPlayerDepositLimitGalaxyNewRequest; the service proxy fills its fields through the setters.
 */
public class UMSGW_GetPlayerDepositLimitGalaxyNewRequest extends AbstractCorrelationIdGalaxyRequest {

	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_GetPlayerDepositLimitGalaxyNewRequest.getId();


	public UMSGW_GetPlayerDepositLimitGalaxyNewRequest() {
		super(ID, 0);
	}
}

package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;

/**
 * Gateway request UMSGW_SearchPlayersRequest; the service proxy fills its fields through the setters.
 */
public class UMSGW_SearchPlayersRequest extends AbstractCorrelationIdGalaxyRequest {

	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_SearchPlayersRequest.getId();


	public UMSGW_SearchPlayersRequest() {
		super(ID, 0);
	}
}

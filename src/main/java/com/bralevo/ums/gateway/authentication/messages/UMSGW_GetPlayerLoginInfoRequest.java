package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import java.util.List;

/**
 * Gateway request UMSGW_GetPlayerLoginInfoRequest; the service proxy fills its fields through the setters.
 */
public class UMSGW_GetPlayerLoginInfoRequest extends AbstractCorrelationIdGalaxyRequest {

	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_GetPlayerLoginInfoRequest.getId();

	public List<Integer> requestedPlayerData;

	public UMSGW_GetPlayerLoginInfoRequest() {
		super(ID, 0);
	}

	public void setRequestedPlayerData(List<Integer> requestedPlayerData) {
		this.requestedPlayerData = requestedPlayerData;
	}
}

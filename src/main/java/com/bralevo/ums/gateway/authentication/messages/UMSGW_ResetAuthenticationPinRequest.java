package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;

/**
 * Asks the gateway to reset the player's authentication PIN; it carries no fields of its own.
 */
public class UMSGW_ResetAuthenticationPinRequest extends AbstractCorrelationIdGalaxyRequest {

	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_ResetAuthenticationPinRequest.getId();

	public UMSGW_ResetAuthenticationPinRequest() {
		super(ID, 0);
	}
}

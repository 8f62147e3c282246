package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;

/**
 * Gateway request UMSGW_SessionValidationByActivationCodeRequest; the service proxy fills its fields through the setters.
 */
public class UMSGW_SessionValidationByActivationCodeRequest extends AbstractCorrelationIdGalaxyRequest {

	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_SessionValidationByActivationCodeRequest.getId();

	public String activationCode;

	public UMSGW_SessionValidationByActivationCodeRequest() {
		super(ID, 0);
	}

	public void setActivationCode(String activationCode) {
		this.activationCode = activationCode;
	}
}

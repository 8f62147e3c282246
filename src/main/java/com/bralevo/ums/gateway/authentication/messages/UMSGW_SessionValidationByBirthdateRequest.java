package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;

/**
 * Gateway request UMSGW_SessionValidationByBirthdateRequest; the service proxy fills its fields through the setters.
 */
public class UMSGW_SessionValidationByBirthdateRequest extends AbstractCorrelationIdGalaxyRequest {

	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_SessionValidationByBirthdateRequest.getId();

	public String birthdate;

	public UMSGW_SessionValidationByBirthdateRequest() {
		super(ID, 0);
	}

	public void setBirthdate(String birthdate) {
		this.birthdate = birthdate;
	}
}

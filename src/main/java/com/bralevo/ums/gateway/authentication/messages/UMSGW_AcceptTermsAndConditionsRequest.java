package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;

/**
 * Accepts the terms and conditions with the code the login step was given; the service proxy sets it.
 */
public class UMSGW_AcceptTermsAndConditionsRequest extends AbstractCorrelationIdGalaxyRequest {

	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_AcceptTermsAndConditionsRequest.getId();

	public String code;

	public UMSGW_AcceptTermsAndConditionsRequest() {
		super(ID, 0);
	}

	public void setCode(String code) {
		this.code = code;
	}
}

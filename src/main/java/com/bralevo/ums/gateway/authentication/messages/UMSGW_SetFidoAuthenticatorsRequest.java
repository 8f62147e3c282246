package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.authentication.FidoAuthenticatorData;
import java.util.List;

/**
 * Gateway request UMSGW_SetFidoAuthenticatorsRequest; the service proxy fills its fields through the setters.
 */
public class UMSGW_SetFidoAuthenticatorsRequest extends AbstractCorrelationIdGalaxyRequest {

	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_SetFidoAuthenticatorsRequest.getId();

	public List<? extends FidoAuthenticatorData> fidoAuthenticators;

	public UMSGW_SetFidoAuthenticatorsRequest() {
		super(ID, 0);
	}

	public void setFidoAuthenticators(List<? extends FidoAuthenticatorData> fidoAuthenticators) {
		this.fidoAuthenticators = fidoAuthenticators;
	}
}

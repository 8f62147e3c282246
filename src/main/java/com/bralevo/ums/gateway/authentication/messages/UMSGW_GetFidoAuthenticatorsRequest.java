/*
 * Request to list FIDO authenticators that declares no fields of its own, so all it carries comes
 * from the correlation-ID base class, which gets the fixed message ID at construction. toString
 * only wraps the base text as UMSGW_GetFidoAuthenticatorsRequest [<base text>].
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.authentication.request.IGetFidoAuthenticatorsRequest;

public class UMSGW_GetFidoAuthenticatorsRequest extends AbstractCorrelationIdGalaxyRequest implements IGetFidoAuthenticatorsRequest {

	public static final long serialVersionUID = -7403952506653125373L;
	public static final Integer ID = MessagesEnum.UMSGW_GetFidoAuthenticatorsRequest.getId();

	public UMSGW_GetFidoAuthenticatorsRequest() {
		super(ID, 0);
	}
	
	@Override
	public String toString() {
		StringBuilder strBuilder = new StringBuilder("UMSGW_GetFidoAuthenticatorsRequest [");
		strBuilder.append(super.toString());
		strBuilder.append("]");
		return strBuilder.toString();
	}
}

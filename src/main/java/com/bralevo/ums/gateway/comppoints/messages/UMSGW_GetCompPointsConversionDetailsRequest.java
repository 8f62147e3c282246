/*
 * Gateway request asking for comp points conversion details; it declares no fields of its own, so
 * everything it carries comes from AbstractCorrelationIdGalaxyRequest, and toString only wraps the
 * parent's text.
 */
package com.bralevo.ums.gateway.comppoints.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.comppoints.request.IGetCompPointsConversionDetailsRequest;

public class UMSGW_GetCompPointsConversionDetailsRequest extends AbstractCorrelationIdGalaxyRequest implements IGetCompPointsConversionDetailsRequest {

	public static final long serialVersionUID = 1L;
	
	public static final Integer ID =  MessagesEnum.UMSGW_GetCompPointsConversionDetailsRequest.getId();
	public UMSGW_GetCompPointsConversionDetailsRequest() {
		// Passes its MessagesEnum id and 0 to the parent.
		super(ID, 0);
	}

	@Override
	public String toString() {
		return "UMSGW_GetCompPointsConversionDetailsRequest ["		
				+ super.toString() + "]";
	}

}

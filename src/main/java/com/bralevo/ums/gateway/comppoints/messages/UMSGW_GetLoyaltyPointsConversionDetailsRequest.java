/*
 * Gateway request for loyalty points conversion details that adds no fields to
 * AbstractCorrelationIdGalaxyRequest; it only fixes the message id from MessagesEnum and labels
 * the parent's toString output with its class name.
 */
package com.bralevo.ums.gateway.comppoints.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.comppoints.request.IGetLoyaltyPointsConversionDetailsRequest;

public class UMSGW_GetLoyaltyPointsConversionDetailsRequest extends AbstractCorrelationIdGalaxyRequest implements IGetLoyaltyPointsConversionDetailsRequest {
	public static final long serialVersionUID = 2679042334666203762L;
	public static final Integer ID =  MessagesEnum.UMSGW_GetLoyaltyPointsConversionDetailsRequest.getId();
	
	public UMSGW_GetLoyaltyPointsConversionDetailsRequest() {
		// The second argument is always 0 for this request.
		super(ID, 0);
		
	}

	@Override
	public String toString() {
		return "UMSGW_GetLoyaltyPointsConversionDetailsRequest [" + super.toString() + "]";
	}	
}

/*
 * Gateway error response for a loyalty points conversion details query, holding a
 * GetLoyaltyPointsConversionDetailsError; the second constructor takes the error object directly
 * and the first leaves it null, with both using the MessagesEnum id.
 */
package com.bralevo.ums.gateway.comppoints.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.comppoints.response.GetLoyaltyPointsConversionDetailsError;

public class UMSGW_GetLoyaltyPointsConversionDetailsErrorResponse extends DataResponseMessage<GetLoyaltyPointsConversionDetailsError> {

	public static final long serialVersionUID = -9156722341260386931L;

	public static final int ID = MessagesEnum.UMSGW_GetLoyaltyPointsConversionDetailsErrorResponse.getId();

	public UMSGW_GetLoyaltyPointsConversionDetailsErrorResponse() {
		super(ID, null);
	}

	public UMSGW_GetLoyaltyPointsConversionDetailsErrorResponse(GetLoyaltyPointsConversionDetailsError error) {
		super(ID, error);
	}

}

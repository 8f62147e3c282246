/*
 * Gateway error response for a comp points conversion details query; it carries a
 * GetCompPointsConversionDetailsError payload, which is null when built with the no-argument
 * constructor, and both constructors use the id registered in MessagesEnum.
 */
package com.bralevo.ums.gateway.comppoints.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.comppoints.response.GetCompPointsConversionDetailsError;

public class UMSGW_GetCompPointsConversionDetailsErrorResponse extends DataResponseMessage<GetCompPointsConversionDetailsError> {

	public static final long serialVersionUID = 1L;
	public static final int ID = MessagesEnum.UMSGW_GetCompPointsConversionDetailsErrorResponse.getId();

	public UMSGW_GetCompPointsConversionDetailsErrorResponse() {
		super(ID, null);
	}

	public UMSGW_GetCompPointsConversionDetailsErrorResponse(GetCompPointsConversionDetailsError info) {
		super(ID, info);
	}


}

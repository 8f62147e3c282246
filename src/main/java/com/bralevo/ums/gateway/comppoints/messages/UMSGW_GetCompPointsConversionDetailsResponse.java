/*
 * Gateway response carrying a GetCompPointsConversionDetailsInfo payload under the id from
 * MessagesEnum; it can be created empty, leaving the payload null, or with the info passed to the
 * second constructor.
 */
package com.bralevo.ums.gateway.comppoints.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.comppoints.response.GetCompPointsConversionDetailsInfo;

public class UMSGW_GetCompPointsConversionDetailsResponse extends DataResponseMessage<GetCompPointsConversionDetailsInfo> {
	
	public static final long serialVersionUID = 1L;
	
	public static final int ID = MessagesEnum.UMSGW_GetCompPointsConversionDetailsResponse.getId();

	public UMSGW_GetCompPointsConversionDetailsResponse() {
		// The payload starts as null here.
		super(ID, null);
	}

	public UMSGW_GetCompPointsConversionDetailsResponse(GetCompPointsConversionDetailsInfo info) {
		super(ID, info);
	}


}

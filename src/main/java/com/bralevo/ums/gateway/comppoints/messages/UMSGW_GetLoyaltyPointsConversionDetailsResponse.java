/*
 * Gateway response holding a GetLoyaltyPointsConversionDetailsInfo payload under the MessagesEnum
 * id; the no-argument constructor gives a null payload, and the other passes the given info to
 * DataResponseMessage.
 */
package com.bralevo.ums.gateway.comppoints.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.comppoints.response.GetLoyaltyPointsConversionDetailsInfo;

public class UMSGW_GetLoyaltyPointsConversionDetailsResponse extends DataResponseMessage<GetLoyaltyPointsConversionDetailsInfo> {

	public static final long serialVersionUID = 9207980809712488135L;

	public static final int ID = MessagesEnum.UMSGW_GetLoyaltyPointsConversionDetailsResponse.getId();

	public UMSGW_GetLoyaltyPointsConversionDetailsResponse() {
		super(ID, null);
	}

	public UMSGW_GetLoyaltyPointsConversionDetailsResponse(GetLoyaltyPointsConversionDetailsInfo info) {
		super(ID, info);
	}


}

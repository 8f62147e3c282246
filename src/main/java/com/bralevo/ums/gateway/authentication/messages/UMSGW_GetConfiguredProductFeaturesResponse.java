/*
 * Response carrying a GetConfiguredProductFeaturesInfo payload for the product-features query.
 * Both constructors hand the class's fixed message ID to DataResponseMessage, with the payload
 * either null or the info object supplied by the caller.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.GetConfiguredProductFeaturesInfo;

public class UMSGW_GetConfiguredProductFeaturesResponse extends DataResponseMessage<GetConfiguredProductFeaturesInfo> {
	public static final long serialVersionUID = 1L;
	public static final int ID = MessagesEnum.UMSGW_GetConfiguredProductFeaturesResponse.getId();
	
	public UMSGW_GetConfiguredProductFeaturesResponse() {
		super(ID, null);
	}

	public UMSGW_GetConfiguredProductFeaturesResponse(GetConfiguredProductFeaturesInfo data) {
		super(ID, data);
	}
}

/*
 * Error response for the configured-product-features query, typed to a
 * GetConfiguredProductFeaturesError payload. Both constructors pass the same fixed message ID; the
 * no-argument form leaves the payload null and the other forwards the given error.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.GetConfiguredProductFeaturesError;

public class UMSGW_GetConfiguredProductFeaturesErrorResponse extends DataResponseMessage<GetConfiguredProductFeaturesError> {
	public static final long serialVersionUID = 1L;
	public static final int ID = MessagesEnum.UMSGW_GetConfiguredProductFeaturesErrorResponse.getId();
	
	public UMSGW_GetConfiguredProductFeaturesErrorResponse() {
		super(ID, null);
	}

	public UMSGW_GetConfiguredProductFeaturesErrorResponse(GetConfiguredProductFeaturesError data) {
		super(ID, data);
	}
}

package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.registration.response.GetNetworkPlayerDataError;

/**
 * Gateway message UMSGW_GetNetworkPlayerDataErrorResponse, carrying a GetNetworkPlayerDataError payload.
 */
public class UMSGW_GetNetworkPlayerDataErrorResponse extends DataResponseMessage<GetNetworkPlayerDataError> {

	public static final long serialVersionUID = 1L;
	public static final int ID = MessagesEnum.UMSGW_GetNetworkPlayerDataErrorResponse.getId();

	public UMSGW_GetNetworkPlayerDataErrorResponse() {
		super(ID, null);
	}

	public UMSGW_GetNetworkPlayerDataErrorResponse(GetNetworkPlayerDataError data) {
		super(ID, data);
	}
}

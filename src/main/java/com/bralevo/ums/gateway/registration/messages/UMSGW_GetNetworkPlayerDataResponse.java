package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.registration.response.GetNetworkPlayerDataInfo;

/**
 * Gateway message UMSGW_GetNetworkPlayerDataResponse, carrying a GetNetworkPlayerDataInfo payload.
 */
public class UMSGW_GetNetworkPlayerDataResponse extends DataResponseMessage<GetNetworkPlayerDataInfo> {

	public static final long serialVersionUID = 1L;
	public static final int ID = MessagesEnum.UMSGW_GetNetworkPlayerDataResponse.getId();

	public UMSGW_GetNetworkPlayerDataResponse() {
		super(ID, null);
	}

	public UMSGW_GetNetworkPlayerDataResponse(GetNetworkPlayerDataInfo data) {
		super(ID, data);
	}
}

package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.registration.response.GetPlayerFavoritesInfo;

/**
 * Gateway message UMSGW_GetPlayerFavoritesResponse, carrying a GetPlayerFavoritesInfo payload.
 */
public class UMSGW_GetPlayerFavoritesResponse extends DataResponseMessage<GetPlayerFavoritesInfo> {

	public static final long serialVersionUID = 1L;
	public static final int ID = MessagesEnum.UMSGW_UMSGetPlayerFavoritesResponse.getId();

	public UMSGW_GetPlayerFavoritesResponse() {
		super(ID, null);
	}

	public UMSGW_GetPlayerFavoritesResponse(GetPlayerFavoritesInfo data) {
		super(ID, data);
	}
}

package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.registration.response.GetPlayerFavoritesError;

/**
 * Gateway message UMSGW_GetPlayerFavoritesErrorResponse, carrying a GetPlayerFavoritesError payload.
 */
public class UMSGW_GetPlayerFavoritesErrorResponse extends DataResponseMessage<GetPlayerFavoritesError> {

	public static final long serialVersionUID = 1L;
	public static final int ID = MessagesEnum.UMSGW_UMSGetPlayerFavoritesErrorResponse.getId();

	public UMSGW_GetPlayerFavoritesErrorResponse() {
		super(ID, null);
	}

	public UMSGW_GetPlayerFavoritesErrorResponse(GetPlayerFavoritesError data) {
		super(ID, data);
	}
}

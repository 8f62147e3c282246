package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.registration.response.SetPlayerContactPreferencesInfo;

/**
 * Gateway message UMSGW_SetPlayerContactPreferencesResponse, carrying a SetPlayerContactPreferencesInfo payload.
 */
public class UMSGW_SetPlayerContactPreferencesResponse extends DataResponseMessage<SetPlayerContactPreferencesInfo> {

	public static final long serialVersionUID = 1L;
	public static final int ID = MessagesEnum.UMSGW_SetPlayerContactPreferencesResponse.getId();

	public UMSGW_SetPlayerContactPreferencesResponse() {
		super(ID, null);
	}

	public UMSGW_SetPlayerContactPreferencesResponse(SetPlayerContactPreferencesInfo data) {
		super(ID, data);
	}
}

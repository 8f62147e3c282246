package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.registration.response.SetPlayerContactPreferencesError;

/**
 * Gateway message UMSGW_SetPlayerContactPreferencesErrorResponse, carrying a SetPlayerContactPreferencesError payload.
 */
public class UMSGW_SetPlayerContactPreferencesErrorResponse extends DataResponseMessage<SetPlayerContactPreferencesError> {

	public static final long serialVersionUID = 1L;
	public static final int ID = MessagesEnum.UMSGW_SetPlayerContactPreferencesErrorResponse.getId();

	public UMSGW_SetPlayerContactPreferencesErrorResponse() {
		super(ID, null);
	}

	public UMSGW_SetPlayerContactPreferencesErrorResponse(SetPlayerContactPreferencesError data) {
		super(ID, data);
	}
}

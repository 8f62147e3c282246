/*
 * Success reply for a temporary-authentication-token request. It wraps a
 * GetTemporaryAuthenticationTokenInfo payload, and both constructors pass the MessagesEnum id and
 * payload to DataResponseMessage.
 */
package com.bralevo.core.client.ums.messages;

import com.bralevo.core.client.ums.info.GetTemporaryAuthenticationTokenInfo;
import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;

public class GetTemporaryAuthenticationTokenResponse extends DataResponseMessage<GetTemporaryAuthenticationTokenInfo> {

	public static final Integer ID = MessagesEnum.UMSGW_UMSGetTemporaryAuthenticationTokenResponse.getId();

	/**
	 * Leaves the info payload null.
	 */
	public GetTemporaryAuthenticationTokenResponse() {
		super(ID, null);
	}

	public GetTemporaryAuthenticationTokenResponse(GetTemporaryAuthenticationTokenInfo info) {
		super(ID, info);
	}

}

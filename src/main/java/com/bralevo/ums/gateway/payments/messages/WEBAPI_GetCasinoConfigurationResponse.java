/*
 * Success reply for the casino configuration request. It wraps a GetCasinoConfigurationInfo
 * payload in a DataResponseMessage under its own MessagesEnum id, and the payload is null when the
 * no-argument constructor is used.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.payments.response.GetCasinoConfigurationInfo;

public class WEBAPI_GetCasinoConfigurationResponse extends DataResponseMessage<GetCasinoConfigurationInfo>{
	public static final long serialVersionUID = 2116662691692572199L;
	public static final Integer ID = MessagesEnum.WEBAPI_UMSPaymentGetCasinoConfigurationResponse.getId();

	public WEBAPI_GetCasinoConfigurationResponse() {
		super(ID, null);
	}

	public WEBAPI_GetCasinoConfigurationResponse(GetCasinoConfigurationInfo info) {
		super(ID, info);
	}

}

/*
 * Error reply that carries a GetCasinoConfigurationError payload as a DataResponseMessage tagged
 * with its own MessagesEnum id. The empty constructor leaves the payload null, and the other
 * passes the error through to super.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.payments.response.GetCasinoConfigurationError;

public class WEBAPI_GetCasinoConfigurationErrorResponse extends DataResponseMessage<GetCasinoConfigurationError>{
	public static final long serialVersionUID = 5372438208273781113L;
	public static final Integer ID = MessagesEnum.WEBAPI_UMSPaymentGetCasinoConfigurationErrorResponse.getId();

	public WEBAPI_GetCasinoConfigurationErrorResponse() {
		super(ID, null);
	}

	public WEBAPI_GetCasinoConfigurationErrorResponse(GetCasinoConfigurationError error) {
		super(ID, error);
	}
}

/*
 * Reply for the quick registration deposit details request. It carries a
 * GetQuickRegistrationDepositDetailsInfo payload as a DataResponseMessage under its own
 * MessagesEnum id, and the payload is null when the no-argument constructor is used.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.payments.response.GetQuickRegistrationDepositDetailsInfo;

public class WEBAPI_GetQuickRegistrationDepositDetailsResponse extends DataResponseMessage<GetQuickRegistrationDepositDetailsInfo> {

	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.WEBAPI_UMS_GetQuickRegistrationDepositDetailsResponse.getId();

	public WEBAPI_GetQuickRegistrationDepositDetailsResponse() {
		super(ID, null);
	}

	public WEBAPI_GetQuickRegistrationDepositDetailsResponse(GetQuickRegistrationDepositDetailsInfo info) {
		super(ID, info);
	}
}

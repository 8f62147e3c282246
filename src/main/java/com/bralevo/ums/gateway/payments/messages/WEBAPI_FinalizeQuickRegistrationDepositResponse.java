/*
 * Reply message that wraps a FinalizeQuickRegistrationDepositInfo payload as a DataResponseMessage
 * under its own MessagesEnum id. The no-argument constructor passes a null payload to super, and
 * the other constructor passes the given info.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.payments.response.FinalizeQuickRegistrationDepositInfo;

public class WEBAPI_FinalizeQuickRegistrationDepositResponse extends DataResponseMessage<FinalizeQuickRegistrationDepositInfo> {
	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.WEBAPI_UMS_FinalizeQuickRegistrationDepositResponse.getId();

	public WEBAPI_FinalizeQuickRegistrationDepositResponse() {
		super(ID, null);
	}

	public WEBAPI_FinalizeQuickRegistrationDepositResponse(FinalizeQuickRegistrationDepositInfo info) {
		super(ID, info);
	}
}

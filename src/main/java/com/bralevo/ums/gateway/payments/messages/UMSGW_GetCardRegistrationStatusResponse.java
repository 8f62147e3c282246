/*
 * Success response for a card registration status query, carrying GetCardRegistrationStatusInfo as
 * data under its MessagesEnum ID.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.payments.response.GetCardRegistrationStatusInfo;

public class UMSGW_GetCardRegistrationStatusResponse  extends DataResponseMessage<GetCardRegistrationStatusInfo>{

	public static final long serialVersionUID = -5057294571574334626L;
	public static final Integer ID = MessagesEnum.UMSGW_GetCardRegistrationStatusResponse.getId();

	/**
	 * Hands the status info to the parent as the message data; the no-argument form below passes
	 * null instead.
	 */
	public UMSGW_GetCardRegistrationStatusResponse(GetCardRegistrationStatusInfo result) {
		super(ID, result);
	}

	public UMSGW_GetCardRegistrationStatusResponse() {
		super(ID, null);
	}
}

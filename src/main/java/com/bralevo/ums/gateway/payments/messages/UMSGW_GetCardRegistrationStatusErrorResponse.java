/*
 * Error response for a card registration status query, wrapping a GetCardRegistrationStatusError
 * under its MessagesEnum ID.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.payments.response.GetCardRegistrationStatusError;

public class UMSGW_GetCardRegistrationStatusErrorResponse extends DataResponseMessage<GetCardRegistrationStatusError> {

	/**
	 * Explicit serial ID; changing it stops streams written with the old value from deserializing
	 * into this class.
	 */
	public static final long serialVersionUID = 8056581298660802645L;

	public static final Integer ID = MessagesEnum.UMSGW_GetCardRegistrationStatusErrorResponse.getId();

	public UMSGW_GetCardRegistrationStatusErrorResponse() {
		super(ID, null);
	}
	
	public UMSGW_GetCardRegistrationStatusErrorResponse(GetCardRegistrationStatusError error) {
		super(ID, error);
	}
}

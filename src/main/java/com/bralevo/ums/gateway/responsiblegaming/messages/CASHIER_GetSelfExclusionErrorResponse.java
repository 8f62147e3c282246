/*
 * Error response for a get-self-exclusion call, wrapping a GetSelfExclusionError payload under its
 * MessagesEnum ID.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.GetSelfExclusionError;

public class CASHIER_GetSelfExclusionErrorResponse extends DataResponseMessage<GetSelfExclusionError> {

	public static final long serialVersionUID = -8737115692313396888L;

	/**
	 * Held as a primitive int, unlike the Integer IDs that most of the other messages here use.
	 */
	public final static int ID = MessagesEnum.CASHIER_UMSGetSelfExclusionErrorResponse.getId();

	public CASHIER_GetSelfExclusionErrorResponse() {
		// Leaves the payload null.
		super(ID, null);
	}

	public CASHIER_GetSelfExclusionErrorResponse(GetSelfExclusionError data) {
		super(ID, data);
	}
}

package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.AcceptTermsAndConditionsError;

/**
 * Error reply to an acceptance of the terms and conditions; the payload may be null.
 */
public class UMSGW_AcceptTermsAndConditionsErrorResponse extends DataResponseMessage<AcceptTermsAndConditionsError> {

	public static final long serialVersionUID = 1L;
	public static final int ID = MessagesEnum.UMSGW_AcceptTermsAndConditionsErrorResponse.getId();

	public UMSGW_AcceptTermsAndConditionsErrorResponse() {
		super(ID, null);
	}

	public UMSGW_AcceptTermsAndConditionsErrorResponse(AcceptTermsAndConditionsError data) {
		super(ID, data);
	}
}

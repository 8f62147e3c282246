package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.AcceptTermsAndConditionsInfo;

/**
 * Success reply to an acceptance of the terms and conditions, carrying the session's AcceptTermsAndConditionsInfo.
 */
public class UMSGW_AcceptTermsAndConditionsResponse extends DataResponseMessage<AcceptTermsAndConditionsInfo> {

	public static final long serialVersionUID = 1L;
	public static final int ID = MessagesEnum.UMSGW_AcceptTermsAndConditionsResponse.getId();

	public UMSGW_AcceptTermsAndConditionsResponse() {
		super(ID, null);
	}

	public UMSGW_AcceptTermsAndConditionsResponse(AcceptTermsAndConditionsInfo data) {
		super(ID, data);
	}
}

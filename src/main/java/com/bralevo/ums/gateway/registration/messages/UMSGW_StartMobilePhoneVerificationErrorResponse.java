package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.registration.response.StartMobilePhoneVerificationError;

/**
 * Error reply to a start of mobile phone verification; the payload may be null.
 */
public class UMSGW_StartMobilePhoneVerificationErrorResponse extends DataResponseMessage<StartMobilePhoneVerificationError> {

	public static final long serialVersionUID = 1L;
	public static final int ID = MessagesEnum.UMSGW_UMSStartMobilePhoneVerificationErrorResponse.getId();

	public UMSGW_StartMobilePhoneVerificationErrorResponse() {
		super(ID, null);
	}

	public UMSGW_StartMobilePhoneVerificationErrorResponse(StartMobilePhoneVerificationError data) {
		super(ID, data);
	}
}

/*
 * Wraps a VerifyMobilePhoneError payload in a DataResponseMessage under the verify-mobile-phone
 * error ID from MessagesEnum. Both constructors use that ID, and the no-argument one leaves the
 * data null.
 */
package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.registration.response.VerifyMobilePhoneError;

public class UMSGW_VerifyMobilePhoneErrorResponse extends DataResponseMessage<VerifyMobilePhoneError> {

	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_UMSVerifyMobilePhoneErrorResponse.getId();

	public UMSGW_VerifyMobilePhoneErrorResponse(VerifyMobilePhoneError data) {
		super(ID, data);
	}

	public UMSGW_VerifyMobilePhoneErrorResponse() {
		super(ID, null);
	}
}

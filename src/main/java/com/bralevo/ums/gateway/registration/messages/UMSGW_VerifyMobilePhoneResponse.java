/*
 * Wraps a VerifyMobilePhoneInfo payload in a DataResponseMessage under the verify-mobile-phone
 * response ID from MessagesEnum. The no-argument constructor sends that same ID with null data.
 */
package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.registration.response.VerifyMobilePhoneInfo;

public class UMSGW_VerifyMobilePhoneResponse extends DataResponseMessage<VerifyMobilePhoneInfo> {

	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_UMSVerifyMobilePhoneResponse.getId();

	public UMSGW_VerifyMobilePhoneResponse(VerifyMobilePhoneInfo data) {
		super(ID, data);
	}

	public UMSGW_VerifyMobilePhoneResponse() {
		super(ID, null);
	}
}

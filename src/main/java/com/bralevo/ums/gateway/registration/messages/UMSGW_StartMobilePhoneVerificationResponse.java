/*
 * Wraps a StartMobilePhoneVerificationInfo payload in a DataResponseMessage under this response's
 * fixed MessagesEnum ID. Both constructors send that same ID and differ only in whether the data
 * is supplied or left null.
 */
package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.registration.response.StartMobilePhoneVerificationInfo;

public class UMSGW_StartMobilePhoneVerificationResponse extends DataResponseMessage<StartMobilePhoneVerificationInfo> {

	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_UMSStartMobilePhoneVerificationResponse.getId();

	public UMSGW_StartMobilePhoneVerificationResponse(StartMobilePhoneVerificationInfo data) {
		super(ID, data);
	}

	public UMSGW_StartMobilePhoneVerificationResponse() {
		super(ID, null);
	}
}

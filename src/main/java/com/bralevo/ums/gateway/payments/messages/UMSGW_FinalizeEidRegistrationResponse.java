/*
 * Success response for eID registration finalization, carrying a FinalizeEidRegistrationInfo as
 * its data under the MessagesEnum ID for that response.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.payments.response.FinalizeEidRegistrationInfo;

public class UMSGW_FinalizeEidRegistrationResponse extends  DataResponseMessage<FinalizeEidRegistrationInfo>{

	public static final long serialVersionUID = 1L;
	
	public static final Integer ID = MessagesEnum.UMSGW_FinalizeEidRegistrationResponse.getId();
	
	public UMSGW_FinalizeEidRegistrationResponse(FinalizeEidRegistrationInfo result) {
		super(ID, result);
	}

	/**
	 * The no-argument form passes null as the data, leaving the message without a result.
	 */
	public UMSGW_FinalizeEidRegistrationResponse() {
		super(ID, null);
	}
	
}

/*
 * Wraps a DepositListenerError as the deposit listener's error response, identified by its
 * MessagesEnum ID. The no-argument constructor leaves the payload null.
 */
package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.registration.response.DepositListenerError;

public class UMSGW_DepositListenerErrorResponse extends DataResponseMessage<DepositListenerError> {

	public static final long serialVersionUID = 1L;
	public final static Integer ID = MessagesEnum.UMSGW_DepositListenerErrorResponse.getId();

	public UMSGW_DepositListenerErrorResponse(DepositListenerError response) {
		super(ID, response);
	}

	public UMSGW_DepositListenerErrorResponse() {
		super(ID, null);
	}
}

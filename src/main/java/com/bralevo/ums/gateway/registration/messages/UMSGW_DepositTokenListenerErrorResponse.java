/*
 * Wraps a DepositTokenListenerError as the deposit token listener's error response, tagged with
 * its MessagesEnum ID. The no-argument constructor builds it with a null payload.
 */
package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.registration.response.DepositTokenListenerError;

public class UMSGW_DepositTokenListenerErrorResponse extends DataResponseMessage<DepositTokenListenerError> {

	public static final long serialVersionUID = 8785009052909769072L;
	public final static Integer ID = MessagesEnum.UMSGW_DepositTokenListenerErrorResponse.getId();

	public UMSGW_DepositTokenListenerErrorResponse(DepositTokenListenerError response) {
		super(ID, response);
	}

	public UMSGW_DepositTokenListenerErrorResponse() {
		super(ID, null);
	}
}

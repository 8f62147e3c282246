/*
 * Wraps a DepositListenerInfo payload as the deposit listener's success response under its
 * MessagesEnum ID. The no-argument constructor gives a null payload.
 */
package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.registration.response.DepositListenerInfo;

public class UMSGW_DepositListenerResponse extends DataResponseMessage<DepositListenerInfo> {

	public static final long serialVersionUID = 1L;
	public final static Integer ID = MessagesEnum.UMSGW_DepositListenerResponse.getId();

	public UMSGW_DepositListenerResponse(DepositListenerInfo response) {
		super(ID, response);
	}

	public UMSGW_DepositListenerResponse() {
		super(ID, null);
	}
}

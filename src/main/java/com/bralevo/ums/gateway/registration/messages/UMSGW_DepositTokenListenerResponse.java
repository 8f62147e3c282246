/*
 * Wraps a DepositTokenListenerInfo payload as the deposit token listener's success response under
 * its MessagesEnum ID. The no-argument constructor leaves the payload null.
 */
package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.registration.response.DepositTokenListenerInfo;

public class UMSGW_DepositTokenListenerResponse extends DataResponseMessage<DepositTokenListenerInfo> {

	public static final long serialVersionUID = 4733159233996490471L;
	public final static Integer ID = MessagesEnum.UMSGW_DepositTokenListenerResponse.getId();

	public UMSGW_DepositTokenListenerResponse(DepositTokenListenerInfo response) {
		super(ID, response);
	}

	public UMSGW_DepositTokenListenerResponse() {
		super(ID, null);
	}
}

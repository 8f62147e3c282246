/*
 * Response message that delivers a DynamicBalanceChangeInfo payload under the casino dynamic
 * balance change id from MessagesEnum.
 */
package com.bralevo.system.gateway.security.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.api.security.authentication.DynamicBalanceChangeInfo;
import com.bralevo.system.common.types.messages.MessagesEnum;

public class DynamicBalanceChangeNotification extends DataResponseMessage<DynamicBalanceChangeInfo> {

	public static final long serialVersionUID = -2713315243990936959L;
	public static final int ID = MessagesEnum.CasinoDynamicBalanceChangeNotification.getId();
	
	public DynamicBalanceChangeNotification() {
		// Builds the message with null data, for a caller to fill in later.
		super(ID, null);
	}

	public DynamicBalanceChangeNotification(DynamicBalanceChangeInfo data) {
		super(ID, data);
	}
}
